/*
 * Mutable holder, filled field by field, then handed to MqttBase's constructor.
 */
package com.tuya.sdk.mqtt;

import java.util.Map;

public class MqttContext {
    public String productKey, deviceId, secret, topic;
    public int messageType;
    public Map<String, Object> data;
}
