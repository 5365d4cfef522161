/*
 * Decides what to do with a RecordingVideoDto. When it carries a non-blank video key, it asks the
 * repository for a shared media token for the current recording bundle, and the recording view
 * model receives the answer through a MediaTokenCallback. When the DTO or its key is missing or
 * blank, it shows the try-again dialog.
 */
package app.ui.listener;

import kotlin.text.StringsKt;
import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.model.RecordingVideoDto;
import com.lanlevia.app.model.repository.IBundleUploadRepository;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;

import app.viewmodel.MediaTokenCallback;
import app.viewmodel.RecordingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoKeyObserver implements p.r.r_2 {
    public final MyWorkDetailActivity activity;

    @Override
    public final void a(Object obj) {
        MyWorkDetailActivity myWorkDetailActivity = this.activity;
        RecordingVideoDto recordingVideoDto = (RecordingVideoDto) obj;
        int noResult = MyWorkDetailActivity.NO_RESULT;
        Intrinsics.checkNotNullParameter(myWorkDetailActivity, "this$0");
        // A usable video key means the shared media token can be requested
        if ((recordingVideoDto == null ? null : recordingVideoDto.getVideoKey()) != null) {
            String videoKey = recordingVideoDto.getVideoKey();
            // Blank means empty or whitespace only, so a key of "  " leads to the try-again dialog
            // while "abc" goes on.
            if ((videoKey == null || StringsKt.isBlank(videoKey)) ? false : true) {
                String videoKey2 = recordingVideoDto.getVideoKey();
                // A non-blank key always has a length above zero, so this check passes whenever it
                // is reached.
                if ((videoKey2 != null && videoKey2.length() > 0) == true) {
                    RecordingViewModel recordingViewModel = myWorkDetailActivity.viewModel;
                    // A missing view model or repository returns with neither a dialog nor a
                    // request.
                    if (recordingViewModel == null) {
                        return;
                    }
                    RecordingBundlesDto recordingBundlesDto = myWorkDetailActivity.recordingBundle;
                    String id = recordingBundlesDto != null ? recordingBundlesDto.getId() : null;
                    // Once a key is present, the bundle and its id must exist, or this throws.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNullParameter(id, "mediaId");
                    recordingViewModel.setLoading(true);
                    IBundleUploadRepository iBundleUploadRepository = recordingViewModel.repository;
                    if (iBundleUploadRepository == null) {
                        return;
                    }
                    // The request carries the bundle id and the type value 2.
                    iBundleUploadRepository.getSharedMediaToken(id, 2, new MediaTokenCallback(recordingViewModel));
                    return;
                }
            }
        }
        myWorkDetailActivity.showTryAgainDialog();
    }

    public VideoKeyObserver(MyWorkDetailActivity activity) {
        this.activity = activity;
    }
}
