package app.assignment.fragment

/**
 * Declares no members of its own; everything comes from LoadingFragment.
 */
abstract class BaseMyWorkFragment : LoadingFragment()
