/*
 * Runtime-retained type annotation carrying a list of topic names; when left unset, topics is an
 * empty array rather than null.
 */
package cool.doudou.doudada.mqtt.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 标记MQTT客户端类型，topics为关联的主题
 * </p>
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MqttClient {

    String[] topics() default {};

}
