/*
 * Click handler that asks the downloads management screen to reload its downloads, calling
 * refreshDownloads(true) on every click from any view.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.MyDownloadManageActivity;

public final class DownloadRefreshClickListener implements View.OnClickListener {
  public final MyDownloadManageActivity activity;
  
  public DownloadRefreshClickListener(MyDownloadManageActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View it) {
    MyDownloadManageActivity activity = this.activity;
    {
      activity.refreshDownloads(true);
    }
  }
}
