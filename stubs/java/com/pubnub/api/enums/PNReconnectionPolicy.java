// Stand-in for the PubNub Java SDK (realtime messaging has no service here; the SDK would reach PubNub's network):
// in-process messaging between PubNub clients of this process that share a subscribe key.
package com.pubnub.api.enums;

public enum PNReconnectionPolicy {
    NONE, LINEAR, EXPONENTIAL
}
