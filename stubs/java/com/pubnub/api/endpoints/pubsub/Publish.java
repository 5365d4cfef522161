// Stand-in for the PubNub Java SDK (realtime messaging has no service here; the SDK would reach PubNub's network):
// in-process messaging between PubNub clients of this process that share a subscribe key.
package com.pubnub.api.endpoints.pubsub;

import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNPublishResult;

public class Publish {
    private final PubNub pubnub;
    private String channel;
    private Object message;

    public Publish(PubNub pubnub) {
        this.pubnub = pubnub;
    }

    public Publish channel(String channel) {
        this.channel = channel;
        return this;
    }

    public Publish message(Object message) {
        this.message = message;
        return this;
    }

    public void async(PNCallback<PNPublishResult> callback) {
        pubnub.publishMessage(channel, message, callback);
    }
}
