/*
 * Fills a context with fixed product, device, secret and topic values and a one-entry data map,
 * then publishes it, printing the delivered bytes decoded with the platform's default charset.
 */
import com.tuya.sdk.mqtt.MqttContext;
import com.tuya.sdk.mqtt.MqttPublisher;

import java.util.Map;

public class Example {
    public static void main(String[] args) {
        MqttContext context = new MqttContext();
        context.productKey = "pk1";
        context.deviceId = "dev1";
        context.secret = "secret";
        context.topic = "smart/mb/in/dev1";
        context.messageType = 5;
        context.data = Map.of("switch", true);
        new MqttPublisher(context).publish(messageBytes -> System.out.println(new String(messageBytes)));
    }
}
