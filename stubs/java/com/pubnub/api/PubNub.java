// Stand-in for the PubNub Java SDK (realtime messaging has no service here; the SDK would reach PubNub's network):
// in-process messaging between PubNub clients of this process that share a subscribe key. publish() delivers a
// message to every client subscribed to the channel; push registrations are kept per channel. Callbacks and
// listener events run on one background thread, as the SDK's would.
package com.pubnub.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pubnub.api.builder.SubscribeBuilder;
import com.pubnub.api.builder.UnsubscribeBuilder;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.endpoints.pubsub.Publish;
import com.pubnub.api.endpoints.push.AddChannelsToPush;
import com.pubnub.api.endpoints.push.RemoveChannelsFromPush;
import com.pubnub.api.enums.PNOperationType;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNPublishResult;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers messages only within this JVM, unlike the SDK, which goes over PubNub's network. A
 * publish reaches only the PubNub objects here that share the subscribe key and are subscribed to
 * the channel, and every status this stub emits reports success.
 */
public class PubNub {
    private static final List<PubNub> CLIENTS = new CopyOnWriteArrayList<>();
    private static final Map<String, Set<String>> PUSH_DEVICES = new HashMap<>();
    private static final ExecutorService DISPATCHER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PubNub-dispatcher");
        thread.setDaemon(true);
        return thread;
    });

    private final PNConfiguration configuration;
    private final String uuid = "pn-" + UUID.randomUUID();
    private final List<SubscribeCallback> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> subscribedChannels = Collections.synchronizedSet(new LinkedHashSet<>());

    public PubNub(PNConfiguration configuration) {
        this.configuration = configuration;
        CLIENTS.add(this);
    }

    public void addListener(SubscribeCallback listener) {
        listeners.add(listener);
    }

    public SubscribeBuilder subscribe() {
        return new SubscribeBuilder(this);
    }

    public UnsubscribeBuilder unsubscribe() {
        return new UnsubscribeBuilder(this);
    }

    public AddChannelsToPush addPushNotificationsOnChannels() {
        return new AddChannelsToPush(this);
    }

    public RemoveChannelsFromPush removePushNotificationsFromChannels() {
        return new RemoveChannelsFromPush(this);
    }

    public Publish publish() {
        return new Publish(this);
    }

    /**
     * Only re-sends a reconnected status for the current channels; unlike the SDK, no connection
     * is set up again.
     */
    public void reconnect() {
        List<String> channels = new ArrayList<>(subscribedChannels);
        emitStatus(new PNStatus(PNStatusCategory.PNReconnectedCategory, PNOperationType.PNSubscribeOperation, channels));
    }

    public void addSubscription(List<String> channels) {
        subscribedChannels.addAll(channels);
        emitStatus(new PNStatus(PNStatusCategory.PNConnectedCategory, PNOperationType.PNSubscribeOperation, channels));
    }

    public void removeSubscription(List<String> channels) {
        subscribedChannels.removeAll(channels);
        emitStatus(new PNStatus(PNStatusCategory.PNAcknowledgmentCategory, PNOperationType.PNUnsubscribeOperation, channels));
    }

    /**
     * Registrations are only recorded in this process; unlike the SDK, no push notification is
     * ever sent from them.
     */
    public void addPushRegistration(PNPushType pushType, List<String> channels, String deviceId) {
        synchronized (PUSH_DEVICES) {
            for (String channel : channels) {
                PUSH_DEVICES.computeIfAbsent(pushKey(channel), key -> new LinkedHashSet<>()).add(pushType + ":" + deviceId);
            }
        }
    }

    public void removePushRegistration(PNPushType pushType, List<String> channels, String deviceId) {
        synchronized (PUSH_DEVICES) {
            for (String channel : channels) {
                Set<String> devices = PUSH_DEVICES.get(pushKey(channel));
                if (devices != null) {
                    devices.remove(pushType + ":" + deviceId);
                }
            }
        }
    }

    public <X> void respond(PNCallback<X> callback, X result, PNOperationType operation, List<String> channels) {
        PNStatus status = new PNStatus(PNStatusCategory.PNAcknowledgmentCategory, operation, channels);
        DISPATCHER.execute(() -> callback.onResponse(result, status));
    }

    public void publishMessage(String channel, Object message, PNCallback<PNPublishResult> callback) {
        JsonElement json = message instanceof JsonElement ? (JsonElement) message : new Gson().toJsonTree(message);
        // Taken from the local clock in 100-nanosecond units; the SDK gets the timetoken from
        // PubNub's servers.
        Long timetoken = System.currentTimeMillis() * 10000L;
        for (PubNub client : CLIENTS) {
            if (Objects.equals(client.configuration.getSubscribeKey(), configuration.getSubscribeKey())
                    && client.subscribedChannels.contains(channel)) {
                PNMessageResult result = new PNMessageResult(channel, json, uuid, timetoken);
                DISPATCHER.execute(() -> {
                    for (SubscribeCallback listener : client.listeners) {
                        listener.message(client, result);
                    }
                });
            }
        }
        PNStatus status = new PNStatus(PNStatusCategory.PNAcknowledgmentCategory, PNOperationType.PNPublishOperation,
                Collections.singletonList(channel));
        DISPATCHER.execute(() -> callback.onResponse(new PNPublishResult(timetoken), status));
    }

    private String pushKey(String channel) {
        return configuration.getSubscribeKey() + "/" + channel;
    }

    private void emitStatus(PNStatus status) {
        DISPATCHER.execute(() -> {
            for (SubscribeCallback listener : listeners) {
                listener.status(this, status);
            }
        });
    }
}
