/*
 * Edits the notes of one audio or video item and saves them through BundleUploadViewModel.
 * initViews fills the text field from the "NOTES" extra and reads KEY_ID and type. It wires
 * listener objects and a text watcher that shows the action text and refreshes the
 * remaining-character label. It then creates the view model with a BundleUploadRepository and
 * observes its loading, error and result. saveNotes chooses the repository call by mediaType and
 * raises the loading flag first. finishWithResult hands the edited text back to the caller.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.NotesBooleanObserver
import app.ui.listener.NotesClickListener
import app.ui.listener.NotesClickListener2
import app.ui.listener.NotesCloseClickListener
import app.ui.listener.NotesErrorObserver
import app.ui.listener.NotesRefreshObserver
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanlevia.app.R
import app.databinding.SearchBarBinding2
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.audio.core.AppUiHelper
import app.viewmodel.BundleUploadViewModel
import app.viewmodel.ObjectResponseCallback
import app.viewmodel.ObjectDataCallback

class NotesActivity : BaseActivity() {

    @JvmField
    var binding: SearchBarBinding2? = null
    @JvmField
    var isFormRecorderScreen = false
    var notes: String? = null
    var mediaType : String? = null
    var keyId : String? = null
    var viewModel: BundleUploadViewModel? = null
    val subscriptions = AppUiHelper()

    override fun getLayoutId() = R.layout.activity_notes

    override fun initViews() {
        binding = viewDataBinding as SearchBarBinding2?
        isFormRecorderScreen = intent.getBooleanExtra("IS_FORM_RECORDER_SCREEN", false)

        // Empty or whitespace-only notes become null, so the prefill block below is skipped. For
        // example, "   " leaves the field empty.
        notes = intent.getStringExtra("NOTES")?.run {
            if (isNullOrEmpty() || isBlank()) null else this
        }
        keyId = intent.getStringExtra("KEY_ID")
        mediaType = intent.getStringExtra("type")
        notes?.let {
            binding?.searchEditText?.setText(it)
            // The title is shown only when notes already exist and the screen was not opened with
            // IS_FORM_RECORDER_SCREEN true.
            if (!isFormRecorderScreen)
                binding?.titleText?.visibility = View.VISIBLE
        }

        binding?.imageView?.setOnClickListener(NotesCloseClickListener(this))

        binding?.actionText?.setOnClickListener(NotesClickListener2(this))
        binding?.titleText?.setOnClickListener(NotesClickListener(this))

        // The watcher is added after setText above, so prefilling does not reveal the action text.
        // Only a later edit does.
        binding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding?.actionText?.visibility = View.VISIBLE
                updateCharacterCount()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewModel = ViewModelProvider(this).get(BundleUploadViewModel::class.java)
        viewModel?.bundleUploadRepository = BundleUploadRepository()

        viewModel?.loading?.observe(this, NotesBooleanObserver(this))
        viewModel?.error?.observe(this, NotesErrorObserver(this))
        viewModel?.result?.observe(this, NotesRefreshObserver(this))
        // Runs once so the label reflects prefilled text before any edit. For example, 120
        // prefilled characters show "Characters left: 380".
        updateCharacterCount()
    }

    fun finishWithResult(success: Boolean) {
        val intent = Intent()
        if (success) {
            // On success the caller gets the current field text and SUCCESS true. Otherwise it
            // gets only SUCCESS false, with no NOTES extra.
            intent.putExtra("NOTES", binding?.searchEditText?.text?.toString())
            intent.putExtra("SUCCESS", true)
            setResult(Activity.RESULT_OK, intent)
        } else {
            intent.putExtra("SUCCESS", false);
            setResult(Activity.RESULT_CANCELED, intent)
        }
        finish()
    }

    fun saveNotes(it:String){
        // Only the exact value "AUDIO" uses the audio call. Any other mediaType, including null,
        // goes to editVideoNotes.
        if(mediaType == "AUDIO")
            viewModel?.let { model ->
                val id = keyId!!
                model.setLoading(true)
                // The callback wraps the same view model, so it is the only path the result takes
                // back to the observers registered in initViews.
                model.bundleUploadRepository?.editAudioNotes(id, it, ObjectResponseCallback(model))
            }
        else
            viewModel?.let { model ->
                val id = keyId!!
                model.setLoading(true)
                model.bundleUploadRepository?.editVideoNotes(id, it, ObjectDataCallback(model))
            }
    }

    fun updateCharacterCount() {
        val characterCount = binding?.searchEditText?.text?.toString()?.length ?: 0
        // The count is not clamped at zero. For example, 520 characters show "Characters left:
        // -20".
        binding?.subtitleText?.text = String.format("Characters left: %s", (500 - characterCount))
    }

    companion object {
        const val NO_RESULT = Activity.RESULT_CANCELED
    }
}
