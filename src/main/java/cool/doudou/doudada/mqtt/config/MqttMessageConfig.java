/*
 * Sets up inbound MQTT. At startup it walks every bean annotated with MqttClient and records
 * topic-to-callback and topic-to-method routes in the two map factories. It then subscribes one
 * Paho v5 adapter to the union of those topics. Arriving messages flow from the adapter into
 * mqttInboundChannel, where messageArrived looks up the received topic in both maps and calls
 * whichever targets exist, callback first.
 */
package cool.doudou.doudada.mqtt.config;

import cool.doudou.doudada.mqtt.annotation.MqttClient;
import cool.doudou.doudada.mqtt.annotation.MqttSubscriber;
import cool.doudou.doudada.mqtt.core.callback.MqttSubscribeCallback;
import cool.doudou.doudada.mqtt.core.factory.CallbackMapFactory;
import cool.doudou.doudada.mqtt.core.factory.MethodMapFactory;
import cool.doudou.doudada.mqtt.core.method.SubscribeMethod;
import cool.doudou.doudada.mqtt.properties.MqttProperties;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.integration.mqtt.inbound.Mqttv5PahoMessageDrivenChannelAdapter;
import org.springframework.integration.mqtt.support.MqttHeaders;
import org.springframework.messaging.handler.annotation.Header;
import org.springframework.util.ClassUtils;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class MqttMessageConfig {

    @Bean
    public Mqttv5PahoMessageDrivenChannelAdapter mqttInbound(MqttProperties properties, ApplicationContext context) {
        // A set, so a topic named by both the class annotation and a method, such as example in
        // the sample app, is subscribed only once.
        Set<String> topics = new HashSet<>();
        context.getBeansWithAnnotation(MqttClient.class).forEach((name, bean) -> {
            for (String topic : context.findAnnotationOnBean(name, MqttClient.class).topics()) {
                // Every bean carrying MqttClient must implement MqttSubscribeCallback for this
                // cast to succeed at startup.
                CallbackMapFactory.add(topic, (MqttSubscribeCallback) bean);
                topics.add(topic);
            }
            // getUserClass unwraps a CGLIB proxy subclass, so annotations on the user's own class
            // are found. getMethods returns public methods only, inherited ones included.
            for (Method method : ClassUtils.getUserClass(bean).getMethods()) {
                MqttSubscriber subscriber = method.getAnnotation(MqttSubscriber.class);
                // A method without the annotation yields an empty array and adds nothing.
                for (String topic : subscriber == null ? new String[0] : subscriber.topics()) {
                    MethodMapFactory.add(topic, new SubscribeMethod(bean, method));
                    topics.add(topic);
                }
            }
        });
        Mqttv5PahoMessageDrivenChannelAdapter adapter = new Mqttv5PahoMessageDrivenChannelAdapter(
                properties.url(), properties.clientId() + "_inbound", topics.toArray(String[]::new));
        adapter.setOutputChannelName("mqttInboundChannel");
        return adapter;
    }

    @ServiceActivator(inputChannel = "mqttInboundChannel")
    public void messageArrived(@Header(MqttHeaders.RECEIVED_TOPIC) String topic, byte[] message) {
        // Both lookups run independently. Topic example reaches a callback and a method,
        // example/method reaches only the method, and a topic with neither is dropped without
        // error.
        MqttSubscribeCallback callback = CallbackMapFactory.get(topic);
        if (callback != null) {
            callback.messageArrived(topic, message);
        }
        SubscribeMethod method = MethodMapFactory.get(topic);
        if (method != null) {
            method.invoke(topic, message);
        }
    }
}
