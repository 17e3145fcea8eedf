package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.EncodingException;

/**
 * 兜底编码器，用于处理未找到匹配编码器的对象类型。
 * <p>
 * 采用单例模式，通过静态实例提供全局唯一的兜底编码器。
 * 注意：此编码器在遇到未注册类型时会抛出异常，而非编码数据。
 */
public final class FallbackEncoder implements ObjectEncoder<Object> {

    /**
     * 兜底编码器的单例实例。
     */
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    private FallbackEncoder() {} // 防止外部实例化

    /**
     * 编码未匹配类型的对象（实际实现为抛出异常）。
     *
     * @param o          待编码的对象（类型未被支持）
     * @param dataWriter 数据写入器（此方法不会实际使用）
     * @throws EncodingException 始终抛出，包含缺失编码器的类型信息
     * @implNote 异常消息格式："Couldn't find encoder for type {类型名}"
     */
    @Override
    public void encode(Object o, ObjectEncoderContext dataWriter) {
        int version = EncoderRegistryBuilder.VERSION;
        // getClass() runs before the throw, so a null argument raises NullPointerException
        // instead. For anonymous or local classes getCanonicalName returns null, and the message
        // then ends in "null".
        throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
    }
}
