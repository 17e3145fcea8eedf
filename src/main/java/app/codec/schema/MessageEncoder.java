package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * 消息编码器，负责将对象序列化为字节数组。
 * <p>
 * 该类整合了对象编码器、{@link ValueEncoder} 及兜底编码器，
 * 交由 {@link ProtoDataEncoder} 处理对象编码，
 * 最终将编码结果转换为字节数组输出。
 * </p>
 */
public final class MessageEncoder {
  /**
   * 存储类型与对象编码器的映射，用于查找特定类型对象的专用编码器
   */
  private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;

  /**
   * 存储类型与 {@link ValueEncoder} 的映射
   */
  private final Map<Class<?>, ValueEncoder<?>> contextEncoders;

  /**
   * 兜底编码器，用于处理未找到专用编码器的对象类型
   */
  private final ObjectEncoder<Object> fallbackEncoder;

  /**
   * 构建消息编码器，整合各类编码器组件。
   *
   * @param encoderMap         类型与对象编码器的映射表
   * @param contextEncoderMap  类型与 {@link ValueEncoder} 的映射表
   * @param fallbackEncoder    未找到专用编码器时的兜底编码器
   */
  MessageEncoder(
          Map<Class<?>, ObjectEncoder<?>> encoderMap,
          Map<Class<?>, ValueEncoder<?>> contextEncoderMap,
      ObjectEncoder<Object> fallbackEncoder) {
    // The maps are kept as given rather than copied. build() passes fresh copies, so later builder
    // changes do not reach them.
    this.objectEncoders = encoderMap;
    this.contextEncoders = contextEncoderMap;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * 将对象编码为字节数组。
   *
   * @param o 待编码的对象
   * @return 编码后的字节数组
   * @see ProtoDataEncoder
   */
  public byte[] encode(Object o) {
    ByteArrayOutputStream message = new ByteArrayOutputStream();
    try {
      // Each call gets a new ProtoDataEncoder bound to its own stream, so calls share no output.
      ProtoDataEncoder protoDataEncoder = new ProtoDataEncoder(message, objectEncoders, contextEncoders, fallbackEncoder);
      protoDataEncoder.encodeRaw(o);
    } catch (IOException e) {
      // 写入内存流，异常被忽略
    }
    // EncodingException is unchecked and passes through the catch to the caller. After an
    // IOException, the bytes written so far are still returned.
    return message.toByteArray();
  }
}
