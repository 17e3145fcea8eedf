package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for ApiInfo. Its single field, "api", has tag 1.
 */
final class ApiEncoder implements OooO0o_2<ApiInfo> {

  static final ApiEncoder INSTANCE = new ApiEncoder();
  private static final OooO0OO_2 apiDescriptor;

  @Override
  public final void OooO00o(Object obj, Object obj2) throws IOException {
    ApiInfo generativeAiRequest = (ApiInfo) obj;
    OooO_2 objectEncoderContext = (OooO_2) obj2;
    throw null;
  }

  private ApiEncoder() {
  }

  static {
    // The descriptor is built once when the class loads and shared by INSTANCE.
    OooO0OO_2.OooO0O0_2 api = OooO0OO_2.OooO00o("api");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    apiDescriptor = api.OooO0O0(classReasons.build()).OooO00o();
  }
}
