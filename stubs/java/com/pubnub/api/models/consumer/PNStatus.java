// Stand-in for the PubNub Java SDK (realtime messaging has no service here; the SDK would reach PubNub's network):
// in-process messaging between PubNub clients of this process that share a subscribe key.
package com.pubnub.api.models.consumer;

import com.pubnub.api.enums.PNOperationType;
import com.pubnub.api.enums.PNStatusCategory;

import java.util.List;

public class PNStatus {
    private final PNStatusCategory category;
    private final PNOperationType operation;
    private final List<String> affectedChannels;

    public PNStatus(PNStatusCategory category, PNOperationType operation, List<String> affectedChannels) {
        this.category = category;
        this.operation = operation;
        this.affectedChannels = affectedChannels;
    }

    public PNStatusCategory getCategory() {
        return category;
    }

    public PNOperationType getOperation() {
        return operation;
    }

    public boolean isError() {
        return false;
    }

    public List<String> getAffectedChannels() {
        return affectedChannels;
    }

    @Override
    public String toString() {
        return "PNStatus(category=" + category + ", operation=" + operation + ", affectedChannels=" + affectedChannels + ")";
    }
}
