/*
 * Contract for hosts that swap, show and track fragments, each identified by a tag string.
 */
package app.ui.listener

import androidx.fragment.app.Fragment

interface FragmentNavigator {

    fun replaceFragment(fragment: Fragment, tag: String)

    fun onFragmentAdded(fragment: Fragment, tag: String)

    fun onFragmentRemoved(fragment: Fragment, tag: String)

    fun showFragment(fragment: Fragment, tag: String)
}
