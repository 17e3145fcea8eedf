package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

final class DetectorErrorEncoder implements OooO0o_2<LoggingOptionsBase> {
    private DetectorErrorEncoder() {
    }

    /**
     * INSTANCE is created first during static initialization, so every descriptor is null while
     * its constructor runs.
     */
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();
    private static final OooO0OO_2 detectorOptionsDescriptor;
    private static final OooO0OO_2 errorCodeDescriptor;
    private static final OooO0OO_2 totalInitializationMsDescriptor;
    private static final OooO0OO_2 loggingInitializationMsDescriptor;
    private static final OooO0OO_2 otherErrorsDescriptor;

    static {
        // Five fields take tags 1 to 5: detectorOptions, errorCode, totalInitializationMs,
        // loggingInitializationMs and otherErrors. A new field needs an unused tag, such as 6.
        FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
        detectorOptionsTag.tag(1);
        detectorOptionsDescriptor = OooO0OO_2.OooO00o("detectorOptions").OooO0O0(detectorOptionsTag.build()).OooO00o();
        FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
        errorCodeTag.tag(2);
        errorCodeDescriptor = OooO0OO_2.OooO00o("errorCode").OooO0O0(errorCodeTag.build()).OooO00o();
        FieldDescriptorBuilder totalInitializationMsTag = new FieldDescriptorBuilder();
        totalInitializationMsTag.tag(3);
        totalInitializationMsDescriptor = OooO0OO_2.OooO00o("totalInitializationMs").OooO0O0(totalInitializationMsTag.build()).OooO00o();
        FieldDescriptorBuilder loggingInitializationMsTag = new FieldDescriptorBuilder();
        loggingInitializationMsTag.tag(4);
        loggingInitializationMsDescriptor = OooO0OO_2.OooO00o("loggingInitializationMs").OooO0O0(loggingInitializationMsTag.build()).OooO00o();
        FieldDescriptorBuilder otherErrorsTag = new FieldDescriptorBuilder();
        otherErrorsTag.tag(5);
        otherErrorsDescriptor = OooO0OO_2.OooO00o("otherErrors").OooO0O0(otherErrorsTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(LoggingOptionsBase options, OooO_2 writer) throws IOException {
        throw null;
    }
}
