/*
 * Hosts a two-tab screen and swaps in a child fragment for the quizzes tab, choosing a student or
 * teacher variant from a login flag kept in shared preferences. setupViews reads that flag and
 * wires the tab click listeners. updateTabs then colors the tabs, installs the child and records
 * its tag in fragmentTag, which getLabel reports. The status bar color is applied again on resume
 * and whenever the fragment is shown again after being hidden.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.content.res.ColorStateList
import app.audio.core.SelectableItem
import app.databinding.BaseQuizOptionsBinding
import com.lanlevia.app.R
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.custom.CustomTextView

class QuizzesFragment : LoadingFragment(), SelectableItem {
    @JvmField var fragmentTag = "QuizzesFragment"
    @JvmField var viewBinding: BaseQuizOptionsBinding? = null
    @JvmField var isLoggedIn: Boolean = true

    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tests
    }

    override fun setupViews() {

        viewBinding = dataBinding as BaseQuizOptionsBinding

        // Update top heading
        viewBinding!!.txtHeading.text = getString(R.string.assignments)
        applyWindowInsets(viewBinding!!.txtHeading)

        // Retrieve saved login status
        isLoggedIn = SharedPrefsHelper.getInstance(requireContext())?.get("KeyUserLogin", true) ?: false

        // Setup click listeners for Quizzes & Assignments tabs
        viewBinding!!.txtQuizzes.setOnClickListener(TabRetryClickListener(this))
        viewBinding!!.txtAssignments.setOnClickListener(AssignmentTabClickListener(this))
        if (!isLoggedIn) view?.findViewById<CustomTextView>(R.id.txtHeading)!!.setPadding(35, 20, 20, 0)
        // Show default fragment
        updateTabs()


    }

    fun updateTabs() {
        if (isLoggedIn) {
            fragmentTag = "QuizzesFragment"
            // Both tab backgrounds are cleared first because highlightTab tints only the selected
            // tab, so an earlier tint would otherwise stay on the other tab.
            resetTabColors()
            highlightTab(viewBinding!!.txtQuizzes, viewBinding!!.txtAssignments)
            switchChildFragment(QuizListFragment(), fragmentTag)
        }
        else {
            // Both branches highlight the quizzes tab, and only the child fragment and its tag
            // differ.
            fragmentTag = "TeacherQuizzesFragment"
            resetTabColors()
            highlightTab(viewBinding!!.txtQuizzes, viewBinding!!.txtAssignments)
            switchChildFragment(TeacherQuizSearchFragment(), fragmentTag)
        }

    }

    fun resetTabColors() {
        val color = resources.getColor(android.R.color.transparent, null)
        viewBinding?.txtQuizzes?.backgroundTintList = ColorStateList.valueOf(color)
        viewBinding?.txtAssignments?.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun highlightTab(
        selectedTab: CustomTextView,
        unselectedTab: CustomTextView
    ) {
        selectedTab.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(R.color.color_3ACCE1, null)
        )
        selectedTab.setTextColor(resources.getColor(R.color.color_000000, null))
        unselectedTab.setTextColor(resources.getColor(R.color.color_ffffff, null))
    }

    override fun isSelected(): Boolean {
        return isHidden
    }

    override fun getLabel(): String {
        return fragmentTag
    }

    override fun onHiddenChanged(visible: Boolean) {
        super.onHiddenChanged(visible)
        // The flag passed here is true when the fragment becomes hidden, so the color is set only
        // when the fragment is shown again.
        if (!visible) {
            setStatusBarColor(R.color.color_1A1A1C)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }


}
