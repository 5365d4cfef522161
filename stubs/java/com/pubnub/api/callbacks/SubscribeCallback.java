// Stand-in for the PubNub Java SDK (realtime messaging has no service here; the SDK would reach PubNub's network):
// in-process messaging between PubNub clients of this process that share a subscribe key.
package com.pubnub.api.callbacks;

import com.pubnub.api.PubNub;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult;
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult;
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;

/**
 * Only status and message are ever invoked by this stub's PubNub. The SDK also delivers presence,
 * signal, object, action and file events here.
 */
public abstract class SubscribeCallback {
    public abstract void status(PubNub pubnub, PNStatus pnStatus);

    public abstract void message(PubNub pubnub, PNMessageResult pnMessageResult);

    public abstract void presence(PubNub pubnub, PNPresenceEventResult pnPresenceEventResult);

    public abstract void signal(PubNub pubnub, PNSignalResult pnSignalResult);

    public abstract void uuid(PubNub pubnub, PNUUIDMetadataResult pnUUIDMetadataResult);

    public abstract void channel(PubNub pubnub, PNChannelMetadataResult pnChannelMetadataResult);

    public abstract void membership(PubNub pubnub, PNMembershipResult pnMembershipResult);

    public abstract void messageAction(PubNub pubnub, PNMessageActionResult pnMessageActionResult);

    public abstract void file(PubNub pubnub, PNFileEventResult pnFileEventResult);
}
