/*
 * Boots the sample with two topic/payload pairs and checks each delivery path. The callback and
 * the method both get example, only the method gets example/method, and no callback output appears
 * for example/method.
 */
package cool.doudou.doudada.mqtt;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

@SpringBootTest(args = {"example", "hello", "example/method", "world"})
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

    @Test
    void publishedMessagesArrive(CapturedOutput output) {
        // The assertion is retried until it passes or Awaitility's default timeout expires,
        // because messages return through the broker asynchronously.
        await().untilAsserted(() -> assertThat(output.getOut())
                .contains("callback example: hello", "method example: hello", "method example/method: world")
                .doesNotContain("callback example/method"));
    }
}
