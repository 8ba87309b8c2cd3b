/*
 * Pairs a bean with one of its methods and calls it reflectively, passing the topic and raw
 * payload as its two arguments.
 */
package cool.doudou.doudada.mqtt.core.method;

import org.springframework.util.ReflectionUtils;

import java.lang.reflect.Method;

public record SubscribeMethod(Object bean, Method method) {

    public void invoke(String topic, byte[] message) {
        ReflectionUtils.invokeMethod(method, bean, topic, message);
    }
}
