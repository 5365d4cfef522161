// Stand-in for the PubNub Java SDK (realtime messaging has no service here; the SDK would reach PubNub's network):
// in-process messaging between PubNub clients of this process that share a subscribe key.
package com.pubnub.api.builder;

import com.pubnub.api.PubNub;

import java.util.ArrayList;
import java.util.List;

public class UnsubscribeBuilder {
    private final PubNub pubnub;
    private List<String> channels = new ArrayList<>();

    public UnsubscribeBuilder(PubNub pubnub) {
        this.pubnub = pubnub;
    }

    public UnsubscribeBuilder channels(List<String> channels) {
        this.channels = channels;
        return this;
    }

    public void execute() {
        pubnub.removeSubscription(channels);
    }
}
