/*
 * buildMessage puts the context fields into a flat JSON object, with data already a string, and
 * buildPublishBean serializes that object into the bean's data and leaves sign unset.
 */
package com.tuya.sdk.mqtt;

import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.mqttprotocol.bean.PublishBean;

public class MessageFactory {
    public static JSONObject buildMessage(String productKey, String deviceId, String topic, int messageType, String data) {
        return new JSONObject().fluentPut("productKey", productKey).fluentPut("deviceId", deviceId).fluentPut("topic", topic)
                .fluentPut("messageType", messageType).fluentPut("data", data);
    }

    /**
     * The secret never goes into the bean.
     */
    public static PublishBean buildPublishBean(JSONObject message, String secret) {
        PublishBean bean = new PublishBean();
        // Signer.sign hashes this exact string, so changing bean.data after signing makes the
        // stored sign stale.
        bean.data = message.toJSONString();
        return bean;
    }
}
