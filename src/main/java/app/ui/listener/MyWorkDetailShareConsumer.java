/*
 * Receives a share token for the recording on the work detail screen and asks AppUiHelper to build
 * a short link for it. The progress indicator is switched on before the request. A
 * ShareLinkCallback2 bound to the activity receives the result.
 */
package app.ui.listener;

import com.lanlevia.app.App;
import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.model.SharedMediaTokenDto;
import com.lanlevia.app.view.activity.MyWorkDetailActivity;
import app.audio.core.AppUiHelper;

import java.util.Objects;

public final class MyWorkDetailShareConsumer implements p.r.r_2 {
   public final MyWorkDetailActivity activity;

   public MyWorkDetailShareConsumer(MyWorkDetailActivity myWorkDetailActivity) {
      this.activity = myWorkDetailActivity;
   }

   @Override
   public final void a(Object object) {
      MyWorkDetailActivity activity = this.activity;
      SharedMediaTokenDto dto = (SharedMediaTokenDto) object;
      activity.showProgress(true);
      AppUiHelper uiHelper = activity.appUiHelper;
      App app = App.instance;
      String redirectLink;
      if (app == null) {
         redirectLink = null;
      } else {
         redirectLink = app.getUiRedirectLink();
      }
      // requireNonNull throws NullPointerException if App.instance is null or returns no redirect
      // link. The checks on the recording id and the token code below work the same way.
      Objects.requireNonNull(redirectLink);
      RecordingBundlesDto recording = activity.recordingBundle;
      String id = recording.getId();
      Objects.requireNonNull(id);
      // Example: base B, id 42 and code xy give the long link
      // B/share/video/42?type=shareRecording&token=xy.
      String code = dto.getCode();
      Objects.requireNonNull(code);
      String packageName = activity.getPackageName();
      ShareLinkCallback2 callback = new ShareLinkCallback2(activity);
      // Share link for the recording, carrying the share token
      uiHelper.createShortLink(redirectLink + "/share/video/" + id + "?type=shareRecording&token=" + code, packageName, callback, true);
   }
}
