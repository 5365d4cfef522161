package app.assignment.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.audio.core.CoachMarkFinishListener
import app.audio.core.CompletionListener
import app.audio.core.SelectableItem
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.databinding.FragmentMySoundplayBinding
import com.lanlevia.app.view.custom.CustomTextView

class MySoundplayFragment : BaseFragment(), SelectableItem {

    companion object {
        const val DEFAULT_STATUS = 0
    }

    private var viewBinding: FragmentMySoundplayBinding? = null
    private var fragmentTag: String = "MediaLibraryFragment"

    override fun setupViews() {
        viewBinding = binding as FragmentMySoundplayBinding
        viewBinding?.txtHeading?.text = getString(R.string.my_soundplay)
        applyWindowInsets(viewBinding?.txtHeading!!)
        viewBinding?.txtMyLibrary?.setOnClickListener(CreateClickListener(this))
        viewBinding?.txtSubtitle?.setOnClickListener(MyDraftsClickListener(this))
        viewBinding?.txtMyWork?.setOnClickListener(MyWorkTabClickListener(this))

            // A true value opens My Work; otherwise students get the student library and everyone
            // else the teacher library.
            if (visibilityLiveData.value == true) {
                showMyWorkTab()
            } else {
                val isStudent = App.instance?.getCurrentUser()?.isStudent() == true
                if (isStudent) {
                    showMediaLibraryTab()
                } else {
                    showTeacherLibraryTab()
                }
            }

        visibilityLiveData.observe(this, FeedRefreshObserver(this))

        // Runs after the first tab is shown; the tab methods would return early once the prompt
        // sets the network-ready flag.
        showCoachMarks()

        // These users do not get the subtitle tab, so it and its divider are removed and the
        // weight sum drops to 2 so the two remaining tabs fill the row.
        if (App.instance?.getCurrentUser()?.isIndividualUser() == true ||
            App.instance?.getCurrentUser()?.isStudent() == true ||
            App.instance?.getCurrentUser()?.isMayBeLaterUser() == true) {
            viewBinding?.txtSubtitle?.visibility = View.GONE
            viewBinding?.divider?.visibility = View.GONE
            viewBinding?.llContent?.weightSum = 2f
        }
    }

    private fun showMediaLibraryTab() {

        // While this flag is true (set by showCoachMarks, cleared when the prompt finishes), tab
        // switches are ignored so the child fragment does not change under the coach mark.
        if(App.instance?.isNetworkReady() == true){
            return
        }

        // Set before switching so getLabel reports the tab now on screen.
        fragmentTag = "MediaLibraryFragment"

        // Clear all three tabs first so only the tab highlighted next stays marked.
        resetTabColors()
        highlightTab(viewBinding?.txtMyLibrary!!)
        val fragment = StudentMediaLibraryFragment()
        fragment.setFragmentVisibleStatus(this)
        switchChildFragment(fragment, "MediaLibraryFragment")
    }

    private fun showMyWorkTab() {

        if(App.instance?.isNetworkReady() == true){
            return
        }

        fragmentTag = "MyWorkFragment"

        resetTabColors()
        highlightTab(viewBinding?.txtMyWork!!)
        val fragment = MyWorkFragment()
        fragment.setFragmentVisibleStatus(this)
        switchChildFragment(fragment, "MyWorkFragment")
    }

    private fun showTeacherLibraryTab() {

        if(App.instance?.isNetworkReady() == true){
            return
        }

        fragmentTag = "TeacherMediaLibraryFragment"

        resetTabColors()
        highlightTab(viewBinding?.txtMyLibrary!!)
        val fragment = MediaLibraryFragment().apply {
            setFragmentVisibleStatus(this@MySoundplayFragment)
            arguments = Bundle().apply {
                putInt("status", 1)
                putBoolean("isPublishedScreen", true)
            }
        }
        switchChildFragment(fragment, "TeacherMediaLibraryFragment")
    }

    private fun resetTabColors() {
        val color = resources.getColor(android.R.color.transparent, null)
        viewBinding?.txtMyLibrary?.backgroundTintList = ColorStateList.valueOf(color)
        viewBinding?.txtSubtitle?.backgroundTintList = ColorStateList.valueOf(color)
        viewBinding?.txtMyWork?.backgroundTintList = ColorStateList.valueOf(color)
        viewBinding?.txtMyLibrary?.setTextColor(resources.getColor(R.color.color_ffffff, null))
        viewBinding?.txtMyWork?.setTextColor(resources.getColor(R.color.color_ffffff, null))
        viewBinding?.txtSubtitle?.setTextColor(resources.getColor(R.color.color_ffffff, null))
    }

    private fun highlightTab(tab: CustomTextView) {
        tab.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_3ACCE1, null))
        tab.setTextColor(resources.getColor(R.color.color_000000, null))
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_soundplay
    }

    override fun isSelected(): Boolean {
        return isHidden
    }

    override fun getLabel(): String? {
        return fragmentTag
    }

    /**
     * Clears the flag set in showCoachMarks, which lets tab switches work again.
     */
    class CoachMarksCallback : CompletionListener {
        override fun onComplete() {
            App.instance?.setNetworkReady(false)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_transparent)
    }

    private fun showCoachMarks() {
        // Show the My Work coach mark once and mark it as seen
        if (App.instance?.coachMarks?.isMyWork() == true) {
            // The flags are cleared and saved before the prompt is built, so later calls from
            // onHiddenChanged skip it even if it is never finished.
            App.instance?.setNetworkReady(true)
            App.instance?.coachMarks?.setShowCoachMarks(false)
            App.instance?.coachMarks?.setMyWork(false)
            App.instance?.saveCoachMarks()
            val activity = requireActivity()
            val targetView = viewBinding!!.txtMyWork
            val primaryText = getString(R.string.primary_my_work)
            val secondaryText = getString(R.string.secondary_my_work)
            val focalColor = requireActivity().getColor(R.color.color_focal_prompt)
            val callback = CoachMarksCallback()
            // Tap target prompt around the My Work tab
            val prompt = x.a.a.a.i.e(activity)
            prompt.c = targetView
            prompt.b = true
            prompt.K = x.a.a.a.n.g.b()
            prompt.L = x.a.a.a.n.h.b()
            prompt.i = focalColor
            prompt.h = activity.getColor(R.color.color_background_prompt)
            prompt.s = true
            prompt.u = true
            prompt.d = primaryText
            prompt.e = secondaryText
            prompt.r = CoachMarkFinishListener(callback)
            prompt.b()
        }
    }

    /**
     * Showing a hidden fragment does not call onResume, so the status bar colour and coach mark
     * are applied here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            setStatusBarColor(R.color.color_transparent)
            showCoachMarks()
        }
    }

}
