// Stand-in for com.facebook.FacebookCallback (Facebook Login SDK): what a login reports to the app.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
