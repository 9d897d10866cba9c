/*
 * An accessory's identity: the test server deletes only where both bizId and bizType match.
 */
package com.tuya.smart.panel.base.accessory.bean;

public class AccessoryBean {
    public String bizId;
    public int bizType;
}
