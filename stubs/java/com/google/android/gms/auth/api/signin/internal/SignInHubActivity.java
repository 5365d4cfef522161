// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (Google Sign-In; the service
// can't be reached here): the sign-in screen answers at once for the phone's Google account with its ID token.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    /** The ID token of the phone's Google account (the local server makes its user from it). */
    public static final String ACCOUNT_ID_TOKEN = "google-user";
    private static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ID_TOKEN, ACCOUNT_ID_TOKEN));
        finish();
    }

    /** The ID token in a sign-in result (GoogleSignIn reads it). */
    public static String idTokenOf(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
    }
}
