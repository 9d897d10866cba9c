/*
 * Carries the serialized message and its signature; setSign just assigns sign.
 */
package com.tuya.sdk.mqttprotocol.bean;

public class PublishBean {
    public String data;
    public String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }
}
