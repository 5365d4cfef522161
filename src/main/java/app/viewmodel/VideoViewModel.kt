/*
 * Holds the video and recording video LiveData that VideoCallback and RecordingVideoCallback fill.
 * Its CMS and bundle upload repositories start null and must be assigned by callers.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.RecordingVideoDto
import com.lanlevia.app.model.repository.IBundleUploadRepository
import com.lanlevia.app.model.repository.ICMSRepository
import com.lanlevia.app.model.repository.VideoDto

class VideoViewModel(application: Application) : BaseViewModel(application) {
    var cmsRepository: ICMSRepository? = null
    var bundleUploadRepository: IBundleUploadRepository? = null

    val videoData: MutableLiveData<VideoDto> = MutableLiveData<VideoDto>()
    val recordingVideoData: MutableLiveData<RecordingVideoDto> =
        MutableLiveData<RecordingVideoDto>()
}
