// Stand-in for com.facebook.AccessToken (Facebook Login SDK; its sign-in service can't be reached here):
// the token a sign-in hands the app.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
