/*
 * Shared dialog button handler for the work detail screen, reused through INSTANCE. A click reads
 * MyWorkDetailActivity.NO_RESULT into a local and calls nothing else.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;

public final class MyWorkDetailDismissListener2 implements DialogInterface.OnClickListener {
    public static final MyWorkDetailDismissListener2 INSTANCE = new MyWorkDetailDismissListener2();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int noResult = MyWorkDetailActivity.NO_RESULT;
    }
}
