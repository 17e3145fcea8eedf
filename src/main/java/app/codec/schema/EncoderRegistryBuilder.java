package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 编码器注册表构建器，用于配置和构建 {@link MessageEncoder}。
 * <p>
 * 通过构建器模式添加自定义类型的编码器，最终通过 {@link #build()} 生成编码器实例。
 * </p>
 */
public final class EncoderRegistryBuilder implements EncoderConfig<EncoderRegistryBuilder> {

  /**
   * This is a compile-time constant, so other classes inline its value and must be recompiled if
   * it changes.
   */
  public static final int VERSION = 0;

  /**
   * 默认的兜底编码器 {@link FallbackEncoder#INSTANCE}。
   */
  private static final ObjectEncoder<Object> defaultEncoder = FallbackEncoder.INSTANCE;

  /**
   * 存储类型与对象编码器的映射关系。
   * <p>
   * 键为需要编码的对象类型（Class 实例），值为对应的编码器实例。
   * </p>
   */
  private final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();

  /**
   * 存储类型与 {@link ValueEncoder} 的映射关系。
   */
  private final Map<Class<?>, ValueEncoder<?>> contextEncoders = new HashMap<>();

  /**
   * 兜底编码器，用于处理未注册类型的对象。
   */
  private final ObjectEncoder<Object> fallbackEncoder = defaultEncoder;

  /**
   * 构建并返回配置好的 {@link MessageEncoder}。
   * <p>
   * 构建过程中会复制当前注册的编码器映射，因此后续对构建器的修改不会影响已构建的编码器实例。
   * </p>
   *
   * @return 配置完成的 {@link MessageEncoder} 实例，可直接用于编码操作
   */
  public MessageEncoder build() {
    // Each call copies the maps, so one builder can produce several independent encoders. The
    // fallback is always FallbackEncoder.INSTANCE because the field is final and set from a
    // constant.
    return new MessageEncoder(
      new HashMap<>(objectEncoders),
      new HashMap<>(contextEncoders),
      fallbackEncoder);
  }

  /**
   * 注册对象编码器，关联特定类型与编码逻辑。
   * <p>
   * 注册新编码器时会移除该类型的 {@link ValueEncoder}（如果存在），确保编码逻辑的唯一性。
   * </p>
   *
   * @param clazz       需要注册编码器的对象类型（Class 实例）
   * @param objEncoder  负责编码该类型对象的编码器
   * @return 当前构建器实例，支持链式调用
   */
  @Override
  public final <U> EncoderRegistryBuilder registerEncoder(Class<U> clazz, ObjectEncoder<? super U> objEncoder) {
    // Registering the same class again replaces the earlier encoder. Removing the ValueEncoder
    // afterwards keeps each class in at most one map.
    objectEncoders.put(clazz, objEncoder);
    contextEncoders.remove(clazz);
    return this;
  }

  /**
   * Registers a {@link ValueEncoder} for a type; any object encoder for it is dropped, so each
   * class stays in one map.
   */
  @Override
  public final <U> EncoderRegistryBuilder registerEncoder(Class<U> clazz, ValueEncoder<? super U> valueEncoder) {
    contextEncoders.put(clazz, valueEncoder);
    objectEncoders.remove(clazz);
    return this;
  }
}
