// Stand-in for com.facebook.FacebookActivity (Facebook Login SDK; the Facebook sign-in service can't be reached
// here): the sign-in screen answers at once for the phone's Facebook account, handing back its access token.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    /** The access token of the phone's Facebook account (the local server makes its user from it). */
    public static final String ACCOUNT_TOKEN = "facebook-user";
    static final String EXTRA_TOKEN = "com.facebook.AccessToken";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, ACCOUNT_TOKEN));
        finish();
    }

    /** The token in a sign-in result (LoginManager reads it). */
    public static String tokenOf(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_TOKEN);
    }
}
