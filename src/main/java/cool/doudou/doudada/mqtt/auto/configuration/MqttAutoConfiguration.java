/*
 * Spring Boot auto-configuration that imports the MQTT config classes, binds MqttProperties and
 * supplies a default MqttHelper wrapped around the outbound gateway.
 */
package cool.doudou.doudada.mqtt.auto.configuration;

import cool.doudou.doudada.mqtt.config.MqttConfig;
import cool.doudou.doudada.mqtt.config.MqttMessageConfig;
import cool.doudou.doudada.mqtt.core.handler.MqttGatewayHandler;
import cool.doudou.doudada.mqtt.core.helper.MqttHelper;
import cool.doudou.doudada.mqtt.properties.MqttProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

@Import({MqttConfig.class, MqttMessageConfig.class})
@AutoConfiguration
@EnableConfigurationProperties(MqttProperties.class)
public class MqttAutoConfiguration {


    // Skipped when the application defines its own MqttHelper. The gateway is optional: with no
    // MqttGatewayHandler bean, the helper is built with null.
    @Bean
    @ConditionalOnMissingBean({MqttHelper.class})
    public MqttHelper mqttHelper(@Autowired(required = false) MqttGatewayHandler mqttGatewayHandler){
        return new MqttHelper(mqttGatewayHandler);
    }

}
