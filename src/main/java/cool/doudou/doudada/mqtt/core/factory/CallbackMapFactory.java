/*
 * Static, process-wide registry mapping each topic to one callback in a concurrent map.
 */
package cool.doudou.doudada.mqtt.core.factory;

import cool.doudou.doudada.mqtt.core.callback.MqttSubscribeCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CallbackMapFactory {
    private static final Map<String, MqttSubscribeCallback> map = new ConcurrentHashMap<>();

    public static MqttSubscribeCallback get(String topic){
        return map.get(topic);
    }

    /**
     * Adding a topic again replaces its callback; ConcurrentHashMap rejects a null topic or
     * callback.
     */
    public static void add(String topic,MqttSubscribeCallback mqttSubscribeCallback){
        map.put(topic,mqttSubscribeCallback);
    }
}
