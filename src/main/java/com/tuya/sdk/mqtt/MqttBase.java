/*
 * Copies every context field once, at construction, so later reassignments on the context don't
 * reach the publisher, though data stays the same map object; subclasses supply publish.
 */
package com.tuya.sdk.mqtt;

import java.util.Map;

public abstract class MqttBase {
    protected String productKey, deviceId, secret, topic;
    protected int messageType;
    protected Map<String, Object> data;

    public MqttBase(MqttContext mqttContext) {
        productKey = mqttContext.productKey;
        deviceId = mqttContext.deviceId;
        secret = mqttContext.secret;
        topic = mqttContext.topic;
        messageType = mqttContext.messageType;
        data = mqttContext.data;
    }

    public abstract void publish(PublishCallback publishCallback);
}
