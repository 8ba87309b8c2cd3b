/*
 * Runtime-retained method annotation listing topic names; when left unset, topics yields an empty
 * array rather than null.
 */
package cool.doudou.doudada.mqtt.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 可以绑定多个主题，如果绑定了这个注解，就是listener，订阅方
*/
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MqttSubscriber {

	String[] topics() default {};
}
