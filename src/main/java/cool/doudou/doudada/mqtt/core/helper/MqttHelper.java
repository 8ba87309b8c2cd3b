/*
 * Thin publishing facade. Both overloads forward the topic and payload to the gateway handler, and
 * the second also passes a QoS level, so callers never touch the gateway directly.
 */
package cool.doudou.doudada.mqtt.core.helper;

import cool.doudou.doudada.mqtt.core.handler.MqttGatewayHandler;

public class MqttHelper {
    private final MqttGatewayHandler mqttGatewayHandler;

    public MqttHelper(MqttGatewayHandler mqttGatewayHandler) {
        this.mqttGatewayHandler = mqttGatewayHandler;
    }

    public void publish(String topic, byte[] data) throws Exception {
        mqttGatewayHandler.send(topic, data);
    }

    public void publish(String topic, int qos, byte[] data) throws Exception {
        mqttGatewayHandler.send(topic, qos, data);
    }
}
