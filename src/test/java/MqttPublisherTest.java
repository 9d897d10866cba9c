/*
 * Publishes a context whose data map holds a null value and checks the delivered bean: its data is
 * the message JSON, with data embedded as a string that keeps the null entry, and sign is the hex
 * MD5 of that data followed by the secret.
 */
import com.alibaba.fastjson.JSON;
import com.tuya.sdk.mqtt.MqttContext;
import com.tuya.sdk.mqtt.MqttPublisher;
import com.tuya.sdk.mqttprotocol.bean.PublishBean;
import org.junit.Test;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;

import static org.junit.Assert.assertEquals;

public class MqttPublisherTest {
    @Test
    public void publishDeliversSignedMessageKeepingNullEntries() throws Exception {
        MqttContext context = new MqttContext();
        context.productKey = "pk1";
        context.deviceId = "dev1";
        context.secret = "s3cret";
        context.topic = "topic/dev1";
        context.messageType = 5;
        context.data = new HashMap<>();
        context.data.put("countdown", null);
        PublishBean[] delivered = new PublishBean[1];
        // delivered[0] is read right after publish returns, so the test expects the callback to
        // have run by then.
        new MqttPublisher(context).publish(messageBytes -> delivered[0] = JSON.parseObject(messageBytes, PublishBean.class));

        assertEquals(JSON.parseObject("{productKey:'pk1',deviceId:'dev1',topic:'topic/dev1',messageType:5,data:'{\"countdown\":null}'}"),
                JSON.parseObject(delivered[0].data));
        // getBytes uses the default charset; it agrees with Signer's UTF-8 here because every
        // character is ASCII.
        byte[] digest = MessageDigest.getInstance("MD5").digest((delivered[0].data + "s3cret").getBytes());
        assertEquals(HexFormat.of().formatHex(digest), delivered[0].sign);
    }
}
