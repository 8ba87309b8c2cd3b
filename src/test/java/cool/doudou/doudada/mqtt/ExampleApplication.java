/*
 * Sample app that acts as both publisher and subscriber. At startup it publishes its command-line
 * arguments as topic/payload pairs. It receives them back through a class-level callback for
 * example and an annotated method for example and example/method.
 */
package cool.doudou.doudada.mqtt;

import cool.doudou.doudada.mqtt.annotation.MqttClient;
import cool.doudou.doudada.mqtt.annotation.MqttSubscriber;
import cool.doudou.doudada.mqtt.core.callback.MqttSubscribeCallback;
import cool.doudou.doudada.mqtt.core.helper.MqttHelper;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
@MqttClient(topics = "example")
public class ExampleApplication implements MqttSubscribeCallback {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public CommandLineRunner publisher(MqttHelper mqttHelper) {
        return args -> {
            // Arguments are read in pairs, topic then payload. With three arguments, only the
            // first pair is sent, because i + 1 must stay in range.
            for (int i = 0; i + 1 < args.length; i += 2) {
                mqttHelper.publish(args[i], args[i + 1].getBytes());
            }
        };
    }

    @Override
    public void messageArrived(String topic, byte[] message) {
        System.out.println("callback " + topic + ": " + new String(message));
    }

    @MqttSubscriber(topics = {"example", "example/method"})
    public void method(String topic, byte[] message) {
        System.out.println("method " + topic + ": " + new String(message));
    }
}
