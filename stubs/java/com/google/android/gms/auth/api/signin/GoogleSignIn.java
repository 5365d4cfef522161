// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In; the service can't be reached
// here): the client, and the account read back from the sign-in screen's result (an ApiException when it holds none).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_FAILED. */
    private static final int SIGN_IN_FAILED = 12500;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = SignInHubActivity.idTokenOf(data);
        if (idToken == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_FAILED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(idToken));
    }
}
