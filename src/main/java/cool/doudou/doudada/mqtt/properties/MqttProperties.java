/*
 * Binds the broker url and base client id from settings under the mqtt prefix.
 */
package cool.doudou.doudada.mqtt.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "mqtt")
public record MqttProperties(String url, String clientId) {
}
