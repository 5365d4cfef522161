// Stand-in for the PubNub Java SDK (realtime messaging has no service here; the SDK would reach PubNub's network):
// in-process messaging between PubNub clients of this process that share a subscribe key.
package com.pubnub.api.endpoints.push;

import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.enums.PNOperationType;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult;

import java.util.ArrayList;
import java.util.List;

public class AddChannelsToPush {
    private final PubNub pubnub;
    private PNPushType pushType;
    private List<String> channels = new ArrayList<>();
    private String deviceId;

    public AddChannelsToPush(PubNub pubnub) {
        this.pubnub = pubnub;
    }

    public AddChannelsToPush pushType(PNPushType pushType) {
        this.pushType = pushType;
        return this;
    }

    public AddChannelsToPush channels(List<String> channels) {
        this.channels = channels;
        return this;
    }

    public AddChannelsToPush deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public void async(PNCallback<PNPushAddChannelResult> callback) {
        pubnub.addPushRegistration(pushType, channels, deviceId);
        pubnub.respond(callback, new PNPushAddChannelResult(), PNOperationType.PNAddPushNotificationsOnChannelsOperation, channels);
    }
}
