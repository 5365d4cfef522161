/*
 * Builds the status and group filter for quizzes and assignments. It reads the current status and
 * group ids from the launching intent, checks the matching status radio button, and loads the
 * groups of the stored user's tenant through a FeedViewModel. Observer and click-listener objects
 * are each given this activity. The public fields (binding, groupList, groupAdapter, the filter
 * flags and counts) hold the state shared with those collaborators. The repository must be set on
 * the view model before the group request is made.
 */
package com.lanlevia.app.view.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.GroupFilterBinding
import com.lanlevia.app.model.GroupDto
import com.lanlevia.app.model.repository.TenantRepository
import app.ui.adapter.GroupFilterAdapter
import app.ui.listener.FilterApplyClickListener
import app.ui.listener.QuizAndAssignmentFilterObserver
import app.ui.listener.QuizFilterCheckedChangeListener
import app.ui.listener.QuizFilterCheckedListener
import app.ui.listener.QuizFilterCheckedListener2
import app.ui.listener.QuizFilterCloseListener
import app.ui.listener.QuizFilterLoadingObserver
import app.ui.listener.QuizFilterResetClickListener
import app.ui.listener.QuizSelectAllClickListener
import com.lanlevia.app.view.custom.CustomTextView
import app.viewmodel.FeedViewModel
import app.viewmodel.GroupListCallback

/**
 * Filter activity for quizzes and assignments.
 * Shows the status options (active, completed, missing) and the groups of the user's tenant.
 */

class QuizAndAssignmentFilterActivity : BaseActivity() {

    companion object {
        /**
         * Starting value of filterCount.
         */
        const val INITIAL_STATE = 0
    }

    /**
     * Null until initViews assigns it, so every use goes through safe calls.
     */
    @JvmField
    var binding: GroupFilterBinding? = null
    var viewModel: FeedViewModel? = null

    /* Adapter of the group list */
    @JvmField
    var groupAdapter: GroupFilterAdapter? = null
    /**
     * Starts empty; resetSelection clears isSelected on each entry it holds.
     */
    @JvmField
    var groupList: MutableList<GroupDto> = ArrayList()

    /* True while a group filter is set */
    @JvmField
    var hasGroupFilter: Boolean = false
    @JvmField
    var hasDateFilter: Boolean = false
    @JvmField
    var hasStatusFilter: Boolean = false
    @JvmField
    var hasMediaFilter: Boolean = false

    /*
    Selected status: active, completed or missing
     */
    var selectedMediaType: String? = null
    /*
    Ids of the groups passed in by the caller
     */
    @JvmField
    var selectedGroupIds: ArrayList<String>? = null

    @JvmField
    var filterCount: Int = INITIAL_STATE
    /*
    Whether all groups are selected
     */
    @JvmField
    var allSelected: Boolean = false
    @JvmField
    var selectedGroupCount: Int = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_quiz_assignment_filter
    }

    /*
    Initialize UI components and set the observers
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // Throws ClassCastException if the layout's binding is not a GroupFilterBinding.
        binding = viewDataBinding as GroupFilterBinding

        selectedMediaType = intent.getStringExtra("selectedMediaTypeValue")
        // getStringArrayListExtra returns null when the extra is absent.
        selectedGroupIds = intent.getStringArrayListExtra("selectedGroupListValue")


        // Only a non-empty list counts as a group filter: two ids set the flag, while an empty or
        // missing list leaves it false.
        if(selectedGroupIds != null && selectedGroupIds!!.size > 0)
            hasGroupFilter = true

        // A value outside the three cases checks no button. The !! throws if the layout lacks the
        // requested id.
        selectedMediaType?.let {
            when(it) {
                "active" -> findViewById<RadioButton>(R.id.cbActive)!!.isChecked = true
                "completed" -> findViewById<RadioButton>(R.id.cbCompleted)!!.isChecked = true
                "missing" -> findViewById<RadioButton>(R.id.cbMissed)!!.isChecked = true
            }
        }

        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        // Replaced on every initViews call. It must be set before getAllGroups below, or the safe
        // call there skips the request.
        viewModel?.repository = TenantRepository()

        // Observers are tied to this activity's lifecycle and stop receiving updates once it is
        // destroyed.
        viewModel!!.loading.observe(this, QuizFilterLoadingObserver(this))

        viewModel?.groups?.observe(this, QuizAndAssignmentFilterObserver(this))

        val userList = App.instance?.database?.userDao()?.getUserList()

        /* Load all groups of the user's tenant */
        viewModel?.let { model ->
            val userTenantId = userList!![0]!!.userTenantId!!
            // The tenant id comes from the first stored user; an empty list, a null list or a null
            // id throws before any request. postValue hands the value to the main thread later
            // rather than setting it at once.
            model.loading.postValue(true)
            model.repository?.getAllGroups(userTenantId, GroupListCallback(model))
        }
        binding?.filterLabel?.setOnClickListener(QuizFilterCloseListener(this))

        binding?.selectAllLabel?.setOnClickListener(QuizSelectAllClickListener(this))

        binding?.missedLabel?.setOnClickListener(QuizFilterResetClickListener(this))

        binding?.doneButton?.setOnClickListener(FilterApplyClickListener(this))

        // Each of the three status buttons gets its own listener class.
        binding?.activeCheckBox?.setOnCheckedChangeListener(QuizFilterCheckedListener2(this))

        binding?.completedCheckBox?.setOnCheckedChangeListener(QuizFilterCheckedChangeListener(this))

        binding?.missedCheckBox?.setOnCheckedChangeListener(QuizFilterCheckedListener(this))
    }

    /*
    Handle the hardware back button press
      */
    override fun onBackPressed() {
        // finish() closes the activity even if a callback registered with the dispatcher handled
        // the press.
        onBackPressedDispatcher.onBackPressed()
        finish()
    }

    /**
     * Shows or hides the group filter views.
     */
    fun setFilterVisibility(isVisible: Boolean) {
        // GONE, unlike INVISIBLE, also removes the four views from layout.
        if (isVisible) {
            binding?.groupLabel?.visibility = View.VISIBLE
            binding?.selectAllLabel?.visibility = View.VISIBLE
            binding?.groupList?.visibility = View.VISIBLE
            binding?.groupSeparator?.visibility = View.VISIBLE
        } else {
            binding?.groupLabel?.visibility = View.GONE
            binding?.selectAllLabel?.visibility = View.GONE
            binding?.groupList?.visibility = View.GONE
            binding?.groupSeparator?.visibility = View.GONE
        }
    }


    /**
     * Clears the group selection
     */
    fun resetSelection() {
        // The label goes back to the select-all text because nothing is selected after this.
        findViewById<CustomTextView>(R.id.txtSelectAll)!!.text = getString(R.string.select_all)
        allSelected = false
        hasGroupFilter = false
        val count = groupList.size
        // The guard is needed because a do-while runs once before testing, so an empty list would
        // index 0 and throw. With three groups, indices 0, 1 and 2 are cleared.
        if(count > 0) {
            var index = 0
            do {
                groupList[index].isSelected = false
                index++
            } while (index < count)
        }

        // Redraws every row so the cleared selections show.
        groupAdapter?.notifyDataSetChanged()
    }

}
