/*
 * Turns this publisher's inherited message fields into a signed publish bean and passes its JSON
 * bytes to a caller's callback. publish builds a message from the product key, device id, topic,
 * message type and serialized data. It wraps that message with the secret into a PublishBean,
 * signs the bean with the same secret, and then serializes the whole bean.
 */
package com.tuya.sdk.mqtt;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.tuya.sdk.mqttprotocol.bean.PublishBean;

import unnamed.TraceUtil;

/**
 * publish reads the fields it uses from MqttBase; the constructor only passes the context up to
 * it.
 */
public class MqttPublisher extends MqttBase {
    public MqttPublisher(MqttContext mqttContext) {
        super(mqttContext);
    }

    @Override
    public void publish(PublishCallback publishCallback) {
        // WriteMapNullValue keeps map entries whose value is null, so a data map like {"a":null}
        // serializes as written rather than as {}.
        PublishBean bean = MessageFactory.buildPublishBean(MessageFactory.buildMessage(productKey, deviceId, topic, messageType,
                JSONObject.toJSONString(data, SerializerFeature.WriteMapNullValue)),
                secret);
        // The sign is set before the bean is serialized below, so it is part of the bytes the
        // callback receives.
        bean.setSign(Signer.sign(bean, secret));
        // With a null callback the bean is still built and signed, but nothing is delivered.
        if (publishCallback != null) {
            // getBytes without a charset argument uses the platform default encoding.
            byte[] messageBytes = JSONObject.toJSONString(bean).getBytes();
            publishCallback.onPublish(messageBytes);
        }
        // These calls run after the callback, or run alone when none was given.
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.traceValue(0);
        TraceUtil.traceValue(0);
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.trace();
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.traceValue(0);
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.trace();
        TraceUtil.traceValue(0);
        TraceUtil.trace();
        TraceUtil.trace();
        TraceUtil.traceValue(0);
    }
}
