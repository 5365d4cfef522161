// Stand-in for the PubNub Java SDK (realtime messaging has no service here; the SDK would reach PubNub's network):
// in-process messaging between PubNub clients of this process that share a subscribe key.
package com.pubnub.api.models.consumer;

public class PNPublishResult {
    private final Long timetoken;

    public PNPublishResult(Long timetoken) {
        this.timetoken = timetoken;
    }

    public Long getTimetoken() {
        return timetoken;
    }
}
