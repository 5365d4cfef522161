/*
 * Contract for saving, reading and clearing a login token and reporting login state.
 */
package com.lanlevia.app.model.repository.retrofit;

public interface Session {

    void saveToken(String newToken);

    String getToken();

    void invalidate();

    boolean isLoggedIn();
}
