/*
 * Lets the user edit profile fields and replace their profile photo, with a TenantViewModel
 * holding each field and its error text as LiveData. initViews binds the layout and registers
 * observers on the view model and text watchers on the fields. It then fills the view model from
 * the UserTenantDto passed in the intent, and enables, greys out or hides fields depending on
 * whether the current user is an individual user. A picked photo comes back through
 * onActivityResult, where it is shown at once with Glide and handed to WorkManager for upload, and
 * the upload's status is observed with the view model.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.widget.ScrollView
import android.widget.Toast

import app.audio.core.AppUiHelper
import app.ui.listener.ProfileImagePickClickListener
import app.ui.listener.EditProfileFieldWatcherA
import app.ui.listener.EditProfileFieldWatcherD
import app.ui.listener.EditProfileFieldWatcherC
import app.ui.listener.EditProfileFieldWatcherB
import app.ui.listener.EditProfileFieldWatcherE
import app.ui.listener.EditProfileTextObserver
import app.ui.listener.EditProfileErrorObserver
import app.ui.listener.EditProfileConfirmTextObserver
import app.ui.listener.EditProfileCountryErrorObserver
import app.ui.listener.EditProfileTextObserver3
import app.ui.listener.EditProfileTextObserver5
import app.ui.listener.EditProfileErrorObserver3
import app.ui.listener.EditProfileFocusListener
import app.ui.listener.EditProfileTextObserver4
import app.ui.listener.EditProfileTextObserver6
import app.ui.listener.EditProfileTextConsumer
import app.ui.listener.ProfileInputErrorObserver
import app.ui.listener.EditProfileErrorObserver4
import app.ui.listener.EditProfileUpdateObserver
import app.ui.listener.EditProfileErrorObserver5
import app.ui.listener.EditProfileBooleanObserver
import app.ui.listener.EditProfileCloseListener
import app.ui.listener.ProfileNameObserver
import app.viewmodel.TenantViewModel
import app.viewmodel.WorkInfoObserver

import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.FragmentLoginBinding
import com.bumptech.glide.Glide
import com.lanlevia.app.model.UserTenantDto
import com.lanlevia.app.model.repository.TenantRepository
import com.lanlevia.app.view.custom.CustomEditTextView
import com.lanlevia.app.view.service.UploadProfileImageWorkManager

import java.util.HashMap

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * getLayoutId and initViews are the BaseActivity hooks; initViews expects viewDataBinding to
 * already be a FragmentLoginBinding, otherwise the cast throws.
 */
class EditProfileActivity : BaseActivity(), LifecycleObserver {

    companion object {
        const val NONE5 = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * editProfileBinding and binding are set to the same object in initViews; this class reads
     * editProfileBinding, while binding is a public JVM field that other code can read.
     */
    var editProfileBinding: FragmentLoginBinding? = null
    @JvmField var binding: FragmentLoginBinding? = null
    @JvmField var viewModel: TenantViewModel? = null
    @JvmField var scrollView: ScrollView? = null
    /**
     * True only when App, its current user and that user's individual flag are all present and
     * true; it decides which fields are editable and which are hidden.
     */
    var isIndividualUser = false
    @JvmField var unusedFlag = false
    @JvmField val appUiHelper = AppUiHelper()

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_profile
    }

    override fun initViews() {
        val editProfile = viewDataBinding as FragmentLoginBinding
        editProfileBinding = editProfile
        binding = editProfile
        scrollView = editProfile.contentScroll

        val app = App.getInstance()
        val currentUser = app?.currentUser
        isIndividualUser = app != null && currentUser != null && currentUser.isIndividualUser

        viewModel = ViewModelProvider(this).get(TenantViewModel::class.java)
        // The view model's busy flag is set from isIndividualUser, not from any loading state.
        viewModel?.busy = isIndividualUser

        // Observers and watchers are attached before the initial values are posted further down,
        // so those posts reach them; each listener is built with this activity.
        viewModel?.firstName?.observe(this, EditProfileTextObserver4(this))
        editProfileBinding?.countryField?.addTextChangedListener(EditProfileFieldWatcherA(this))
        viewModel?.lastName?.observe(this, ProfileNameObserver(this))
        editProfileBinding?.codeField?.addTextChangedListener(EditProfileFieldWatcherB(this))
        viewModel?.email?.observe(this, EditProfileTextObserver(this))
        viewModel?.phone?.observe(this, EditProfileTextConsumer(this))
        viewModel?.instrument?.observe(this, EditProfileTextObserver5(this))
        editProfileBinding?.phoneField?.addTextChangedListener(EditProfileFieldWatcherC(this))
        viewModel?.genre?.observe(this, EditProfileTextObserver3(this))
        editProfileBinding?.passwordField?.addTextChangedListener(EditProfileFieldWatcherD(this))
        viewModel?.photoUrl?.observe(this, EditProfileTextObserver6(this))
        viewModel?.username?.observe(this, EditProfileConfirmTextObserver(this))
        editProfileBinding?.confirmField?.addTextChangedListener(EditProfileFieldWatcherE(this))
        viewModel?.loading?.observe(this, EditProfileBooleanObserver(this))
        viewModel?.statusCode?.observe(this, EditProfileUpdateObserver(this))
        viewModel?.error?.observe(this, EditProfileErrorObserver3(this))
        viewModel?.usernameError?.observe(this, EditProfileErrorObserver(this))
        viewModel?.firstNameError?.observe(this, EditProfileCountryErrorObserver(this))
        viewModel?.lastNameError?.observe(this, EditProfileErrorObserver4(this))
        viewModel?.instrumentError?.observe(this, EditProfileErrorObserver5(this))
        viewModel?.genreError?.observe(this, ProfileInputErrorObserver(this))
        // backImage is dereferenced with !!, so the bound layout must contain it.
        editProfileBinding!!.backImage.setOnClickListener(EditProfileCloseListener(this))
        editProfileBinding?.setViewModel(viewModel)
        viewModel?.tenantRepository = TenantRepository()

        // If the extra is missing, userTenantDto is null and every field below is posted null.
        val userTenantDto: UserTenantDto? = intent.getParcelableExtra("UserTenantDto")
        viewModel?.userTenant = userTenantDto
        // postValue hands the value to the main thread later, so the fields fill in after
        // initViews returns; each error stream gets an empty string next to its field, replacing
        // any earlier error text.
        viewModel?.firstName?.postValue(userTenantDto?.firstName)
        viewModel?.firstNameError?.postValue("")
        viewModel?.lastName?.postValue(userTenantDto?.lastName)
        viewModel?.lastNameError?.postValue("")
        viewModel?.email?.postValue(userTenantDto?.email)
        viewModel?.phone?.postValue(userTenantDto?.phone)
        viewModel?.instrument?.postValue(userTenantDto?.instrument)
        viewModel?.instrumentError?.postValue("")
        viewModel?.genre?.postValue(userTenantDto?.genre)
        viewModel?.genreError?.postValue("")
        viewModel?.photoUrl?.postValue(userTenantDto?.photoUrl)
        viewModel?.username?.postValue(userTenantDto?.username)
        viewModel?.usernameError?.postValue("")

        editProfileBinding?.socialLayout?.setOnClickListener(ProfileImagePickClickListener(this))

        scrollView!!.smoothScrollBy(0, 0)
        // Country and code fields are editable only for individual users, email and name are
        // always read-only, and confirm, phone and password are always editable.
        setViewEnabled(editProfileBinding?.countryField, isIndividualUser)
        setViewEnabled(editProfileBinding?.codeField, isIndividualUser)
        setViewEnabled(editProfileBinding?.emailField, false)
        setViewEnabled(editProfileBinding?.confirmField, true)
        setViewEnabled(editProfileBinding?.nameField, false)
        setViewEnabled(editProfileBinding?.phoneField, true)
        setViewEnabled(editProfileBinding?.passwordField, true)

        // Visibility 8 is View.GONE, so for individual users these four views take no layout space
        // at all.
        if (isIndividualUser) {
            editProfileBinding?.subtitleText?.setVisibility(8)
            editProfileBinding?.confirmField?.setVisibility(8)
            editProfileBinding?.titleText?.setVisibility(8)
            editProfileBinding?.nameField?.setVisibility(8)
        }

        // Each of the seven fields gets its own focus listener, built with that field and this
        // activity.
        setupFocusListener(editProfileBinding?.countryField)
        setupFocusListener(editProfileBinding?.codeField)
        setupFocusListener(editProfileBinding?.emailField)
        setupFocusListener(editProfileBinding?.confirmField)
        setupFocusListener(editProfileBinding?.nameField)
        setupFocusListener(editProfileBinding?.phoneField)
        setupFocusListener(editProfileBinding?.passwordField)
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK: the returned path is shown at once, then queued
     * for upload together with the tenant and user ids of the first stored user row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == -1) {
            val filePath = intent?.getStringExtra("extra.file_path")!!
            loadProfileImage(filePath)
            val viewModel = viewModel
            if (viewModel != null) {
                // Only the first entry of the local user list is read; with a null or empty list
                // both ids stay null.
                val userList = App.getInstance()?.database?.userDao()?.getUserList()
                var defaultTenantId: String? = null
                var userId: String? = null
                if (userList != null && !userList.isEmpty()) {
                    defaultTenantId = userList[0]!!.defaultTenantId
                    userId = userList[0]!!.id
                }
                // Loading is switched on before enqueueing; the observer registered at the end
                // receives the work's status updates together with the view model.
                viewModel.setLoading(true)
                // Queue the picked image for upload in the background
                val upload = WorkManager.getInstance(this)
                val buildRequest = OneTimeWorkRequest.Builder(UploadProfileImageWorkManager::class.java)
                val tenantId = defaultTenantId!!
                val uploadUserId = userId!!
                val values = HashMap<String, Any?>()
                values["UPLOAD_FILE_URL"] = filePath
                values["UPLOAD_TENANT_ID"] = tenantId
                values["UPLOAD_USER_ID"] = uploadUserId
                // putAll copies the three entries into the worker's input Data, so
                // UploadProfileImageWorkManager has to read these same keys.
                val data = Data.Builder().putAll(values).build()
                buildRequest.setInputData(data)
                val request = buildRequest.build()
                upload.enqueue(request)
                // The status observer is tied to this activity's lifecycle, so it stops receiving
                // updates once the activity is destroyed, while the queued work stays with
                // WorkManager.
                upload.getWorkInfoByIdLiveData(request.id).observe(this, WorkInfoObserver(viewModel))
            }
        } else if (resultCode != 64) {
            // Reached for any result other than OK and 64, including a plain cancel; duration 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(this, "Task Cancelled", 0).show()
        } else {
            // Result code 64 carries an error message from the image picker
            Toast.makeText(this, intent?.getStringExtra("extra.error") ?: "Unknown Error!", 0).show()
        }
    }

    /**
     * With a null field nothing is attached.
     */
    fun setupFocusListener(customEditText: CustomEditTextView?) {
        customEditText?.setOnFocusChangeListener(EditProfileFocusListener(customEditText, this))
    }

    /**
     * Enabled and clickable always change together, and the text colour follows: color_ffffff when
     * enabled, color_A0A0B0 when disabled.
     */
    fun setViewEnabled(customEditText: CustomEditTextView?, enabled: Boolean) {
        customEditText?.isEnabled = enabled
        customEditText?.isClickable = enabled
        customEditText?.setTextColor(if (enabled) getColor(R.color.color_ffffff) else getColor(R.color.color_A0A0B0))
    }

    /**
     * Null and empty paths both become an empty-string model, and ic_default_profile is shown as
     * the placeholder while Glide loads; editProfileBinding must already be set, so this runs only
     * after initViews.
     */
    fun loadProfileImage(imageUrl: String?) {
        Glide.with(this).load(if (imageUrl == null || imageUrl == "") "" else imageUrl).placeholder(R.drawable.ic_default_profile).into(editProfileBinding!!.logoImage)
    }
}
