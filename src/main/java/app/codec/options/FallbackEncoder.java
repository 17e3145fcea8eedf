package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0O0_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

/**
 * Used for a type with no registered encoder. It never writes anything and always throws.
 */
public final class FallbackEncoder implements OooO0o_2 {
  public static final FallbackEncoder INSTANCE = new FallbackEncoder();

  @Override
  public final void OooO00o(Object obj, Object obj2) {
    OooO_2 dataEncoderContext = (OooO_2) obj2;
    int i = CodecConstants.DEFAULT_VALUE;
    String canonicalName = obj.getClass().getCanonicalName();
    // 33 leaves room for the 31-character prefix. A null name becomes "null", for a capacity of 4
    // + 33 = 37.
    StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 33);
    sb.append("Couldn't find encoder for type ");
    sb.append(canonicalName);
    throw new OooO0O0_2(sb.toString());
  }

  private FallbackEncoder() {
  }
}
