/*
 * Checks the encoder schema that EncoderRegistry.INSTANCE registers. The first test configures a
 * recording EncoderConfig and requires 89 distinct message classes. Each must have an object
 * encoder whose own type argument is that class. The second test shows that encoding an object
 * with no registered encoder fails with a "No encoder for" message.
 */
package app.codec.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class EncoderRegistryTest {

    @Test
    public void everyMessageClassIsRegisteredOnceWithTheEncoderForItsType() {
        Map<Class<?>, ObjectEncoder<?>> registered = new LinkedHashMap<>();
        class Recorder implements EncoderConfig<Recorder> {
            @Override
            public <U> Recorder registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
                assertNotNull(type.getName(), encoder);
                // put returns the previous encoder for the class, so any non-null result means the
                // class was registered twice.
                assertEquals("registered twice: " + type, null, registered.put(type, encoder));
                return this;
            }

            @Override
            public <U> Recorder registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
                // The schema uses object encoders only, so any value encoder registration fails at
                // once.
                throw new AssertionError("no value encoders in this schema: " + type);
            }
        }
        EncoderRegistry.INSTANCE.configure(new Recorder());
        assertEquals(89, registered.size());
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : registered.entrySet()) {
            Type encodes = null;
            // The encoded type is read from the ObjectEncoder<T> that the encoder class implements
            // directly. If the class does not declare that interface with a type argument, encodes
            // stays null and the check below fails.
            for (Type type : entry.getValue().getClass().getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == ObjectEncoder.class) {
                    encodes = ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
            // This check catches an encoder registered under the wrong class.
            assertEquals(entry.getValue().getClass().getSimpleName(), entry.getKey(), encodes);
        }
    }

    @Test
    public void anUnregisteredTopLevelObjectIsRefused() {
        EncoderRegistryBuilder builder = new EncoderRegistryBuilder();
        // The builder receives the full schema first, so the refusal below concerns FrameMetadata
        // itself.
        EncoderRegistry.INSTANCE.configure(builder);
        try {
            // FrameMetadata has no encoder of its own in the registry, so encode throws
            // EncodingException.
            builder.build().encode(new FrameMetadata(0, 0, 0, 0, 0, 0, 0));
            fail();
        } catch (EncodingException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("No encoder for "));
        }
    }
}
