/*
 * Shows the users of one assignment, taking the assignment name and id from the launching intent
 * and the list from the view model's assignmentUsers LiveData. initViews creates the view model,
 * gives it a fresh BundleUploadRepository and attaches the observers and click listeners, then
 * requests the full list. When the filter screen returns under request code 200, the result either
 * clears the filter and reloads, or marks the filter as applied and asks the repository for a
 * filtered list. onResume reloads the full list only while no filter is applied.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.AssignmentFinishClickListener
import app.ui.listener.AssignmentUserErrorConsumer
import app.ui.listener.AssignmentUserFilterClickListener
import app.ui.listener.AssignmentUserFilterClickListener2
import app.ui.listener.AssignmentUsersObserver
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.lanlevia.app.R
import app.audio.mixer.SongPlayer
import app.databinding.ListScreenBaseBinding
import com.lanlevia.app.model.AssignmentsUser
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.ui.adapter.AssignmentUserAdapter
import com.lanlevia.app.view.custom.CustomTextView
import app.audio.core.AppUiHelper
import app.viewmodel.AssignmentListViewModel
import app.viewmodel.NotificationFeedCallback
import app.viewmodel.NotificationUpdateCallback

class AssignmentUserActivity : BaseActivity() {
    companion object {
        const val NONE2 = 0
    }
    /**
     * Set from viewDataBinding in initViews and null before that; every use goes through safe
     * calls.
     */
    @JvmField
    var binding22: ListScreenBaseBinding? = null
    var viewModel: AssignmentListViewModel? = null
    var assignmentName: String = ""
    var assignmentId: String = ""
    /**
     * True while the list shows filtered results; onResume reads it so that returning to the
     * screen does not replace the filtered list with the full one.
     */
    var isFilterApplied: Boolean = false
    @JvmField
    var reviewType: String = ""

    @JvmField
    var adapter: AssignmentUserAdapter? = null
    @JvmField
    var appUiHelper = AppUiHelper()

    override fun getLayoutId(): Int {
        return R.layout.activity_assignment_user
    }

    override fun initViews() {
        binding22 = viewDataBinding as ListScreenBaseBinding
        // A missing extra becomes the text "null", because toString is called on a nullable
        // String.
        assignmentName = intent?.getStringExtra("assignmentName").toString()
        assignmentId = intent?.getStringExtra("assignmentId").toString()
        binding22?.placeholderBinding?.placeholderLayout?.visibility = View.GONE
        binding22?.placeholderBinding?.buttonView?.visibility = View.GONE
        binding22?.placeholderBinding?.messageText?.visibility = View.GONE
        binding22?.placeholderBinding?.titleText?.text = getString(R.string.no_result_found)
        val txtHeading = findViewById<CustomTextView>(R.id.txtHeading)
        txtHeading?.text = assignmentName

        viewModel = ViewModelProvider(this).get(AssignmentListViewModel::class.java)
        // Assigned before any load, because loadAssignmentUser and the filter path both reach the
        // repository through the view model and do nothing while it is null.
        viewModel?.bundleUploadRepository = BundleUploadRepository()
        viewModel!!.error.observe(this, AssignmentUserErrorConsumer(this))
        viewModel!!.assignmentUsers.observe(this, AssignmentUsersObserver(this))

        binding22?.placeholderBinding?.messageText?.visibility = View.GONE
        binding22?.btnBack?.setOnClickListener(AssignmentFinishClickListener(this))
        binding22?.clFilter?.setOnClickListener(AssignmentUserFilterClickListener(this))
        binding22?.txtSearch?.setOnClickListener(AssignmentUserFilterClickListener2(this))

        loadAssignmentUser()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onActivityResult runs before onResume, so isFilterApplied is already updated when
        // onResume decides whether to reload.
        if (requestCode == 200 && data != null) {
            // Cleared first so that a review type from an earlier filter does not carry into this
            // one.
            reviewType = ""
            if (data.getBooleanExtra("clearFilter", false)) {
                isFilterApplied = false
                binding22?.imgFilter?.setImageResource(R.drawable.ic_filter)
                loadAssignmentUser()
            } else {
                isFilterApplied = true
                binding22?.imgFilter?.setImageResource(R.drawable.ic_filter_selected)
                if (data.getBooleanExtra("isReviewTypeSelected", false)) {
                    // Throws if isReviewTypeSelected is true but the result has no
                    // selectedReviewType string.
                    reviewType = data.getStringExtra("selectedReviewType")!!
                }
                // For example, "pending" and no selection both send 0, and only "completed" sends
                // 1.
                viewModel?.let {
                    // The repository expects 1 for completed reviews, 0 otherwise
                    it.bundleUploadRepository?.getAssignmentUserWithFilter(
                        assignmentId,
                        if (reviewType == "completed") 1 else 0,
                        NotificationUpdateCallback(it)
                    )
                }
            }
        }else if(requestCode == 201 && data != null){
            // Request 201 only logs the isReviewSubmit flag and starts no reload.
            Log.e("isReviewSubmit", "" + data.getBooleanExtra("isReviewSubmit", false))
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
        if (!isFilterApplied) {
            loadAssignmentUser()
        }
    }

    /**
     * Exactly one of the placeholder and the list is visible: with hasItems false the placeholder
     * shows and the recycler is hidden.
     */
    fun toggleEmptyState(hasItems: Boolean) {
        binding22?.placeholderBinding?.placeholderLayout?.visibility = if (hasItems) View.GONE else View.VISIBLE
        binding22?.viewRecycler?.visibility = if (hasItems) View.VISIBLE else View.GONE
    }

    /**
     * Requests the unfiltered users for assignmentId. The result comes back through
     * NotificationFeedCallback rather than as a return value, and nothing happens while viewModel
     * is null.
     */
    fun loadAssignmentUser() {
        viewModel?.let {
            it.bundleUploadRepository?.getAssignmentUser(assignmentId, NotificationFeedCallback(it))
        }
    }

    /**
     * Serialises the user with Gson and keeps the JSON in the player singleton's lastTitle; a null
     * user is stored as the text "null".
     */
    fun saveAssignmentUser(assignmentsUser: AssignmentsUser?){
        val gson = Gson()
        SongPlayer.getInstance().lastTitle = gson.toJson(assignmentsUser)
    }
}
