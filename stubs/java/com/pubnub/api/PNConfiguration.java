// Stand-in for the PubNub Java SDK (realtime messaging has no service here; the SDK would reach PubNub's network):
// in-process messaging between PubNub clients of this process that share a subscribe key.
package com.pubnub.api;

import com.pubnub.api.enums.PNLogVerbosity;
import com.pubnub.api.enums.PNReconnectionPolicy;

public class PNConfiguration {
    private String subscribeKey;
    private String authKey;
    private PNLogVerbosity logVerbosity = PNLogVerbosity.NONE;
    private int presenceTimeout = 300;
    private PNReconnectionPolicy reconnectionPolicy = PNReconnectionPolicy.NONE;

    public String getSubscribeKey() {
        return subscribeKey;
    }

    public void setSubscribeKey(String subscribeKey) {
        this.subscribeKey = subscribeKey;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public PNLogVerbosity getLogVerbosity() {
        return logVerbosity;
    }

    public void setLogVerbosity(PNLogVerbosity logVerbosity) {
        this.logVerbosity = logVerbosity;
    }

    public int getPresenceTimeout() {
        return presenceTimeout;
    }

    public void setPresenceTimeout(int presenceTimeout) {
        this.presenceTimeout = presenceTimeout;
    }

    public PNReconnectionPolicy getReconnectionPolicy() {
        return reconnectionPolicy;
    }

    public void setReconnectionPolicy(PNReconnectionPolicy reconnectionPolicy) {
        this.reconnectionPolicy = reconnectionPolicy;
    }
}
