/*
 * Shows and submits a remark for one assignment user. initViews reads that user as JSON from the
 * shared SongPlayer instance's lastTitle and fills the name, photo and remark views from it. It
 * then creates the view model and attaches observers and click listeners, each built with this
 * activity. A reviewStatus of 0 sets the screen up for writing a remark. Any other status shows
 * existing remarks read-only and removes the submit button.
 */
package com.lanlevia.app.view.activity

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.lanlevia.app.R
import app.audio.mixer.SongPlayer
import app.audio.core.AppUiHelper
import app.ui.listener.RemarkCancelClickListener
import app.ui.listener.RemarkSubmitClickListener
import app.ui.listener.RemarkSubmitClickListener2
import app.ui.listener.RemarkSubmitErrorObserver
import app.ui.listener.RemarkSubmitListener
import app.ui.listener.RemarkSubmitResultObserver
import app.viewmodel.AssignmentListViewModel
import app.databinding.EditRemarkBinding

import com.google.gson.Gson
import com.lanlevia.app.model.AssignmentsUser
import com.lanlevia.app.model.repository.BundleUploadRepository

class RemarkSubmitActivity : BaseActivity(){

    /**
     * Null until initViews casts viewDataBinding; every later access goes through it, mostly with
     * safe calls.
     */
    @JvmField var binding5: EditRemarkBinding? = null
    @JvmField
    var viewModel: AssignmentListViewModel? = null
    @JvmField
    var assignmentUser: AssignmentsUser? = null

    var appUiHelper = AppUiHelper()

    override fun initViews() {

        binding5 = viewDataBinding as EditRemarkBinding

        val gson = Gson()
        // create the shared instance before reading the selected user from it
        if (SongPlayer.instance == null)
            SongPlayer.instance = SongPlayer(null)
        // If lastTitle is null, Gson returns null here, the block below is skipped and the layout
        // keeps its defaults.
        assignmentUser = gson.fromJson(SongPlayer.instance!!.lastTitle, AssignmentsUser::class.java)

        assignmentUser?.let {
            binding5?.txtName?.text = it.user?.firstName
            // The photo loads only when a URL is present, showing the default profile drawable
            // while it loads; otherwise imgEdit keeps its layout image.
            if(assignmentUser?.user?.photoUrl != null)
            Glide.with(this).load(it.user?.photoUrl ?: "").placeholder(R.drawable.ic_default_profile).into(binding5!!.imgEdit)

            // Status 0 only relabels the views and hides imgUser; the remark field stays editable
            // and submit stays visible.
            if(it.reviewStatus == 0){

                binding5?.txtRemark?.text = getString(R.string.add_remark)
                binding5?.edtRemarkValue?.hint = getString(R.string.add_your_remark)
                binding5?.edtRemarkValue?.setHintTextColor(getColor(R.color.color_8F9FC0))
                binding5?.imgUser?.visibility = View.GONE
            }
            else{
                binding5?.txtRemark?.text = getString(R.string.remarks)
                // For a non-zero status with null remarks, the field and submit button are left as
                // the layout defines them.
                if(it.remarks!= null){
                    binding5?.edtRemarkValue?.setText(it.remarks)
                    // Turning off touch focus and clearing focus stops editing without disabling
                    // the view, so the text still reads normally.
                    binding5?.edtRemarkValue?.setFocusableInTouchMode(false)
                    binding5?.edtRemarkValue?.clearFocus()
                    binding5?.btnSubmit?.isEnabled = false
                    binding5?.btnSubmit?.visibility = View.GONE
            }}
        }



        // ViewModelProvider keeps the same view model across configuration changes; its repository
        // is set before observers and click listeners are attached.
        viewModel = ViewModelProvider(this).get(AssignmentListViewModel::class.java)
        viewModel?.setBundleUploadRepository(BundleUploadRepository())
        viewModel?.refresh?.observe(this, RemarkSubmitListener(this))
        viewModel!!.error.observe(this, RemarkSubmitErrorObserver(this))
        viewModel!!.loading.observe(this, RemarkSubmitResultObserver(this))
        binding5?.imgIcon?.setOnClickListener(RemarkCancelClickListener(this))


        binding5?.imgUser?.setOnClickListener(RemarkSubmitClickListener2(this))
        binding5?.btnSubmit?.setOnClickListener(RemarkSubmitClickListener(this))

    }


    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getLayoutId(): Int {
        // initViews casts the resulting binding to EditRemarkBinding, so a layout producing
        // another binding type throws ClassCastException there.
        return R.layout.activity_remark_submit
    }

    override fun onResume() {
        super.onResume()
        // setting system bar color
        setStatusBarColor(R.color.color_1A1A1C)
    }
}
