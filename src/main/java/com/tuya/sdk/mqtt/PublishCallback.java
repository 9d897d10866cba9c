/*
 * Receives the finished message bytes that a publisher hands out.
 */
package com.tuya.sdk.mqtt;

public interface PublishCallback {
    void onPublish(byte[] messageBytes);
}
