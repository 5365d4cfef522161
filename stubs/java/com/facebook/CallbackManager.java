// Stand-in for com.facebook.CallbackManager (Facebook Login SDK): the activity hands it its activity results;
// the login's result (request code LoginManager.REQUEST_CODE) goes to the callback registered for it.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** Keeps one handler per request code, like the SDK's CallbackManagerImpl. */
    final class Impl implements CallbackManager {
        public interface Handler {
            boolean onActivityResult(int resultCode, Intent data);
        }

        private final Map<Integer, Handler> handlers = new HashMap<>();

        public void registerCallback(int requestCode, Handler handler) {
            handlers.put(requestCode, handler);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Handler handler = handlers.get(requestCode);
            return handler != null && handler.onActivityResult(resultCode, data);
        }
    }
}
