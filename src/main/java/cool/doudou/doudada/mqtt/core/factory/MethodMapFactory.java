/*
 * Static, process-wide registry mapping each topic to one SubscribeMethod; looking up an
 * unregistered topic returns null.
 */
package cool.doudou.doudada.mqtt.core.factory;

import cool.doudou.doudada.mqtt.core.method.SubscribeMethod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MethodMapFactory {
    private static final Map<String, SubscribeMethod> map = new ConcurrentHashMap<>();

    public static SubscribeMethod get(String topic){
        return map.get(topic);
    }

    /**
     * The last add for a topic wins; nulls are rejected by ConcurrentHashMap.
     */
    public static void add(String topic,SubscribeMethod subscribeMethod){
        map.put(topic,subscribeMethod);
    }
}
