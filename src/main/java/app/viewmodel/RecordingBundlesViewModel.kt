/*
 * Holds observable lists of recording bundles, original bundles, songs and screen recordings, plus
 * a bundle upload repository that starts null and must be assigned by callers.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.model.database.entity.ScreenRecording
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.repository.IBundleUploadRepository

class RecordingBundlesViewModel(application: Application) : BaseViewModel(application) {
    var bundleUploadRepository: IBundleUploadRepository? = null

    /**
     * recordingBundles and recordingOriginalBundles share the RecordingOriginalBundlesDto element
     * type, so only the field chosen tells the two lists apart.
     */
    val recordingBundles: MutableLiveData<List<RecordingOriginalBundlesDto>> =
        MutableLiveData<List<RecordingOriginalBundlesDto>>()
    val recordingOriginalBundles: MutableLiveData<List<RecordingOriginalBundlesDto>> =
        MutableLiveData<List<RecordingOriginalBundlesDto>>()
    val songs: MutableLiveData<List<Song>> = MutableLiveData<List<Song>>()
    val screenRecordings: MutableLiveData<List<ScreenRecording>> =
        MutableLiveData<List<ScreenRecording>>()
}
