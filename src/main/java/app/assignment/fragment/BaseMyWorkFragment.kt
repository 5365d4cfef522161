/*
 * Abstract base extending LoadingFragment that adds no members of its own.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment

abstract class BaseMyWorkFragment : LoadingFragment()
