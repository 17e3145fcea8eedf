/*
 * Checks the protobuf writer built from an EncoderRegistry byte for byte. Each FieldDescriptor
 * carries a FieldOptions property that holds the field's tag and int encoding. The first test
 * encodes one message that uses every field kind. The second checks that a missing encoder or a
 * missing tag raises EncodingException.
 */
package app.barcode.aidl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.util.Collections;

import org.junit.Test;

public class ProtoWriterTest {

  /**
   * Each descriptor is named "f" plus its tag and carries a FieldOptions property with the tag and
   * int encoding; the writer takes the wire tag from that property, not from the name.
   */
  private static FieldDescriptor field(int tag, IntEncoding encoding) {
    return FieldDescriptor.builder("f" + tag)
        .withProperty(new FieldOptionsBuilder().tag(tag).intEncoding(encoding).build()).build();
  }

  /**
   * The three empty classes serve only as registry keys, so each encoder is chosen by the object's
   * class alone.
   */
  private static final class Inner {}

  private static final class Outer {}

  private static final class Code {}

  @Test
  public void writesIntEncodingsNestedMessagesMapsAndValueEncoders() {
    EncoderRegistry registry = new EncoderRegistry()
        .registerEncoder(Inner.class, (ObjectEncoder<Inner>) (inner, context) -> context.add(field(1, IntEncoding.DEFAULT), 300))
        .registerEncoder(Code.class, (ValueEncoder<Code>) (code, context) -> context.add(5))
        .registerEncoder(Outer.class, (ObjectEncoder<Outer>) (outer, context) -> context
            .add(field(1, IntEncoding.DEFAULT), -1)
            .add(field(2, IntEncoding.SIGNED), -1)
            .add(field(3, IntEncoding.FIXED), 7)
            .add(field(4, IntEncoding.DEFAULT), new Inner())
            .add(field(5, IntEncoding.DEFAULT), Collections.singletonMap("k", 2L))
            .add(field(6, IntEncoding.DEFAULT), 0)
            .add(field(7, IntEncoding.DEFAULT), 1.0)
            .add(field(8, IntEncoding.DEFAULT), new Code()));

    // Each key byte is the tag shifted left by three, or'ed with the wire type: tag 3 as fixed32
    // gives 3<<3|5 = 0x1d, and tag 4 as length-delimited gives 0x22. 300 becomes the varint 0xAC
    // 0x02, written here as -84, 0x02. The double is written little-endian.
    byte[] expected = {
        0x08, -1, -1, -1, -1, 0x0f, // tag 1: -1 as a 5-byte (32-bit) varint
        0x10, 0x01, // tag 2: zigzag -1
        0x1d, 0x07, 0x00, 0x00, 0x00, // tag 3: fixed32 7
        0x22, 0x03, 0x08, -84, 0x02, // tag 4: nested message, 300 under tag 1
        0x2a, 0x05, 0x0a, 0x01, 'k', 0x10, 0x02, // tag 5: map entry, key "k" and value 2
        // tag 6: 0 is left out
        0x39, 0, 0, 0, 0, 0, 0, -16, 0x3f, // tag 7: double 1.0
        0x40, 0x05}; // tag 8: the value encoder's int
    assertArrayEquals(expected, registry.build().encode(new Outer()));
  }

  @Test
  public void typesWithoutAnEncoderFail() {
    EncoderRegistry registry = new EncoderRegistry()
        .registerEncoder(Outer.class, (ObjectEncoder<Outer>) (outer, context) -> context.add(field(1, IntEncoding.DEFAULT), new Inner()));

    // Inner has no encoder of its own, so it fails at the top level. Outer fails only when it
    // reaches its nested Inner field. The last case fails because a descriptor built with
    // FieldDescriptor.of carries no tag property.
    assertThrows(EncodingException.class, () -> registry.build().encode(new Inner()));
    assertThrows(EncodingException.class, () -> registry.build().encode(new Outer()));
    assertThrows(EncodingException.class, () -> new EncoderRegistry()
        .registerEncoder(Outer.class, (ObjectEncoder<Outer>) (outer, context) -> context.add(FieldDescriptor.of("untagged"), 1))
        .build().encode(new Outer()));
  }
}
