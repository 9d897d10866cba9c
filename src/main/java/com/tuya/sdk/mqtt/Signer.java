package com.tuya.sdk.mqtt;

import com.tuya.sdk.mqttprotocol.bean.PublishBean;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class Signer {
    /**
     * Lower-case hex MD5 of the bean's data followed directly by the secret, as UTF-8.
     */
    public static String sign(PublishBean bean, String secret) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest((bean.data + secret).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
