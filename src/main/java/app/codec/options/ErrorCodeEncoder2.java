package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

final class ErrorCodeEncoder2 implements OooO0o_2<ImageInfo> {
  static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
  private static final OooO0OO_2 ERROR_CODE_KEY = OooO0OO_2.OooO00o("errorCode").OooO0O0(
      new FieldDescriptorBuilder().setTag(1).build()
  ).OooO00o();

  @Override
  public void OooO00o(ImageInfo imageInfo, OooO_2 context) throws IOException {
    // Writes whatever getImageInfo returns under the errorCode key with tag 1, passing it through
    // unchanged.
    context.OooO0Oo(ERROR_CODE_KEY, imageInfo.getImageInfo());
  }

  private ErrorCodeEncoder2() {}
}
