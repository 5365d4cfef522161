// Stand-in for the PubNub Java SDK (realtime messaging has no service here; the SDK would reach PubNub's network):
// in-process messaging between PubNub clients of this process that share a subscribe key.
package com.pubnub.api.endpoints.push;

import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.enums.PNOperationType;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.models.consumer.push.PNPushRemoveChannelResult;

import java.util.ArrayList;
import java.util.List;

public class RemoveChannelsFromPush {
    private final PubNub pubnub;
    private PNPushType pushType;
    private List<String> channels = new ArrayList<>();
    private String deviceId;

    public RemoveChannelsFromPush(PubNub pubnub) {
        this.pubnub = pubnub;
    }

    public RemoveChannelsFromPush pushType(PNPushType pushType) {
        this.pushType = pushType;
        return this;
    }

    public RemoveChannelsFromPush channels(List<String> channels) {
        this.channels = channels;
        return this;
    }

    public RemoveChannelsFromPush deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public void async(PNCallback<PNPushRemoveChannelResult> callback) {
        pubnub.removePushRegistration(pushType, channels, deviceId);
        pubnub.respond(callback, new PNPushRemoveChannelResult(), PNOperationType.PNRemovePushNotificationsFromChannelsOperation, channels);
    }
}
