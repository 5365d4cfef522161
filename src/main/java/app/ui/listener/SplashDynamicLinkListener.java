/*
 * Handles the pending dynamic link found at splash start and decides where startup goes next. It
 * stores the link's type, full URL and id on the splash activity, then either continues to the app
 * version check or, for a link carrying a token, verifies a password reset token first. With no
 * link data at all it goes straight to the version check.
 */
package app.ui.listener;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.lanlevia.app.model.repository.TenantRepository;
import com.lanlevia.app.view.activity.SplashActivity;

import java.util.List;

public final class SplashDynamicLinkListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final SplashActivity activity;

    public SplashDynamicLinkListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData linkData) {
        Uri uri;
        List<String> list;
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.INVALID_CODE2;
        s.n.b.h.e(splashActivity, "this$0");
        String str = null;
        if (linkData != null) {
            uri = linkData.getLink();
            splashActivity.linkType = uri == null ? null : uri.getQueryParameter("type");
            splashActivity.deepLinkUrl = uri == null ? null : uri.toString();
            // For shareRecording links the id is the third path segment, not a query parameter;
            // for example, the path /a/b/xyz gives linkId xyz.
            if (s.n.b.h.a(splashActivity.linkType, "shareRecording")) {
                if (uri == null) {
                    list = null;
                } else {
                    list = uri.getPathSegments();
                }
                splashActivity.linkId = list != null ? list.get(2) : null;
                splashActivity.checkAppVersion();
                return;
            }
            splashActivity.linkId = uri == null ? null : uri.getQueryParameter("id");
            if (uri != null) {
                str = uri.getQueryParameter("token");
            }
            String str2 = splashActivity.linkType;
            boolean hasType = false;
            // An empty type string is treated the same as a missing one.
            if (str2 != null && str2.length() > 0) {
                hasType = true;
            }
            // A link with a non-empty type and id goes to the version check. Anything else with a
            // token is treated as a password reset link, and its token is verified with progress
            // shown; without a token it goes to the version check.
            if (hasType) {
                String str3 = splashActivity.linkId;
                boolean hasId = false;
                if (str3 != null && str3.length() > 0) {
                    hasId = true;
                }
                if (hasId) {
                    splashActivity.checkAppVersion();
                    return;
                }
            }
            // A link that lacks a type or an id and has no token still proceeds to the version
            // check.
            if (str == null) {
                splashActivity.checkAppVersion();
                return;
            }
            s.n.b.h.c(str);
            // Progress is shown before the request; ResetPasswordLinkCallback gets the activity
            // and the token to handle the result.
            splashActivity.showProgress(true);
            new TenantRepository().verifyResetPasswordLink(str, new ResetPasswordLinkCallback(splashActivity, str));
            return;
        }
        splashActivity.checkAppVersion();
    }
}
