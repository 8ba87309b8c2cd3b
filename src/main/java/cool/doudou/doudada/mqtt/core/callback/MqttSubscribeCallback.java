package cool.doudou.doudada.mqtt.core.callback;

/**
 * Subscriber callback for arriving MQTT messages
*/
public interface MqttSubscribeCallback  {
	/**
	 * Called when a message arrives.
	 *
	 * @param topic   名称为mqtt主题
	 * @param message 消息内容
	 */
	void messageArrived(String topic, byte[] message);
}
