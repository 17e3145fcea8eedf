/*
 * Serves as a catch-all ObjectEncoder that rejects every non-null object by throwing
 * EncodingException, naming the object's type in the message.
 */
package app.codec.options;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackEncoder implements ObjectEncoder<Object> {
  public static final FallbackEncoder INSTANCE = new FallbackEncoder();

  @Override
  public final void encode(Object obj, ObjectEncoderContext dataEncoderContext) {
    // getCanonicalName returns null for anonymous and local classes; the message then reads
    // "null". A null obj fails here with NullPointerException instead.
    String canonicalName = obj.getClass().getCanonicalName();
    // The capacity is the 31-character prefix plus the name, with 2 to spare. For example,
    // "java.util.Date" (14 characters) gives 47.
    StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 33);
    sb.append("Couldn't find encoder for type ");
    sb.append(canonicalName);
    throw new EncodingException(sb.toString());
  }

  private FallbackEncoder() {
  }
}
