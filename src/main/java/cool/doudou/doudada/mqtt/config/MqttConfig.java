/*
 * Wires the outbound side of the MQTT bridge: anything sent to the channel named
 * mqttOutboundChannel is handed to a Paho MQTT v5 handler that publishes it to the broker at the
 * configured url.
 */
package cool.doudou.doudada.mqtt.config;

import cool.doudou.doudada.mqtt.properties.MqttProperties;

import org.springframework.context.annotation.Bean;
import org.springframework.integration.annotation.IntegrationComponentScan;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.integration.mqtt.outbound.Mqttv5PahoMessageHandler;
import org.springframework.messaging.MessageHandler;

/**
 * Scans the handler package for messaging gateway interfaces, so Spring Integration builds proxies
 * for them.
 */
@IntegrationComponentScan("cool.doudou.doudada.mqtt.core.handler")
public class MqttConfig {

    @Bean
    @ServiceActivator(inputChannel = "mqttOutboundChannel")
    public MessageHandler mqttOutbound(MqttProperties properties) {
        // The _outbound suffix keeps this client id distinct from the inbound adapter's _inbound
        // id. MQTT brokers disconnect an existing session when a second client connects with the
        // same id.
        return new Mqttv5PahoMessageHandler(properties.url(), properties.clientId() + "_outbound");
    }
}
