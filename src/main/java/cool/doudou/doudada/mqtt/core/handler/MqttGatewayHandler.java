/*
 * Spring Integration gateway: each send becomes a message with the bytes as payload, posted to
 * mqttOutboundChannel.
 */
package cool.doudou.doudada.mqtt.core.handler;

import org.springframework.integration.annotation.MessagingGateway;
import org.springframework.messaging.handler.annotation.Header;

@MessagingGateway(
        defaultRequestChannel = "mqttOutboundChannel"
)
public interface MqttGatewayHandler {

    void send(@Header("mqtt_topic") String topic, byte[] data) throws Exception;

    /**
     * qos travels in the mqtt_qos header alongside the topic.
     */
    void send(@Header("mqtt_topic") String topic, @Header("mqtt_qos") int qos, byte[] data) throws Exception;
}
