/*
 * Singleton ObjectEncoder that writes a RequestConfig as thirteen named fields tagged 1 to 13. The
 * static initializer builds the descriptors once when the class loads; encode then adds one value
 * per descriptor, taking ten from RequestConfig getters and passing null for firebaseProjectId,
 * gcmSenderId and apiKey. The private constructor keeps INSTANCE the only instance.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class SdkInfoEncoder implements ObjectEncoder<RequestConfig> {
    /**
     * Created before the static block runs, which is harmless because the constructor reads
     * nothing and encode only touches the descriptors after class initialization has completed.
     */
    static final SdkInfoEncoder INSTANCE = new SdkInfoEncoder();
    private static final FieldDescriptor appIdField;
    private static final FieldDescriptor appVersionField;
    private static final FieldDescriptor firebaseProjectIdField;
    private static final FieldDescriptor mlSdkVersionField;
    private static final FieldDescriptor tfliteSchemaVersionField;
    private static final FieldDescriptor gcmSenderIdField;
    private static final FieldDescriptor apiKeyField;
    private static final FieldDescriptor languagesField;
    private static final FieldDescriptor mlSdkInstanceIdField;
    private static final FieldDescriptor isClearcutClientField;
    private static final FieldDescriptor isStandaloneMlkitField;
    private static final FieldDescriptor buildLevelField;
    private static final FieldDescriptor isJsonLoggingField;

    @Override
    public final void encode(RequestConfig o, ObjectEncoderContext o2) throws IOException
    {
        // Descriptor names and getter names differ; the pairing in the calls below, not the names,
        // decides which RequestConfig value fills each field, for example appId from getName and
        // appVersion from getLabel.
        final RequestConfig sdkInfo = (RequestConfig)o;
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.appIdField, sdkInfo.getName());
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.appVersionField, sdkInfo.getLabel());
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.firebaseProjectIdField, null);
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.mlSdkVersionField, sdkInfo.getDescription());
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.tfliteSchemaVersionField, sdkInfo.getSummary());
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.gcmSenderIdField, null);
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.apiKeyField, null);
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.languagesField, sdkInfo.getTags());
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.mlSdkInstanceIdField, sdkInfo.getExtra());
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.isClearcutClientField, sdkInfo.getEnabled());
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.isStandaloneMlkitField, sdkInfo.getVisible());
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.isJsonLoggingField, sdkInfo.getActive());
        ((ObjectEncoderContext)o2).add(SdkInfoEncoder.buildLevelField, sdkInfo.getCount());
    }

    static {
        // Each of the thirteen descriptors pairs a name with a FieldOptionsBuilder carrying its
        // tag, attached as the descriptor's property; the tags run 1 to 13 in the order the
        // descriptors are built here.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("appId");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.setTag(1);
        appIdField = builder.withProperty(fieldOptionsBuilder.build()).build();
        // o is reused for every later builder and cast back each time, so each descriptor is
        // finished before o is reassigned.
        Object o = FieldDescriptor.builder("appVersion");
        FieldOptionsBuilder fieldOptionsBuilder2 = new FieldOptionsBuilder();
        fieldOptionsBuilder2.setTag(2);
        appVersionField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder2.build()).build();
        o = FieldDescriptor.builder("firebaseProjectId");
        final FieldOptionsBuilder fieldOptionsBuilder3 = new FieldOptionsBuilder();
        fieldOptionsBuilder3.setTag(3);
        firebaseProjectIdField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder3.build()).build();
        o = FieldDescriptor.builder("mlSdkVersion");
        final FieldOptionsBuilder fieldOptionsBuilder4 = new FieldOptionsBuilder();
        fieldOptionsBuilder4.setTag(4);
        mlSdkVersionField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder4.build()).build();
        o = FieldDescriptor.builder("tfliteSchemaVersion");
        final FieldOptionsBuilder fieldOptionsBuilder5 = new FieldOptionsBuilder();
        fieldOptionsBuilder5.setTag(5);
        tfliteSchemaVersionField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder5.build()).build();
        o = FieldDescriptor.builder("gcmSenderId");
        final FieldOptionsBuilder fieldOptionsBuilder6 = new FieldOptionsBuilder();
        fieldOptionsBuilder6.setTag(6);
        gcmSenderIdField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder6.build()).build();
        o = FieldDescriptor.builder("apiKey");
        final FieldOptionsBuilder fieldOptionsBuilder7 = new FieldOptionsBuilder();
        fieldOptionsBuilder7.setTag(7);
        apiKeyField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder7.build()).build();
        o = FieldDescriptor.builder("languages");
        final FieldOptionsBuilder fieldOptionsBuilder8 = new FieldOptionsBuilder();
        fieldOptionsBuilder8.setTag(8);
        languagesField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder8.build()).build();
        o = FieldDescriptor.builder("mlSdkInstanceId");
        final FieldOptionsBuilder fieldOptionsBuilder9 = new FieldOptionsBuilder();
        fieldOptionsBuilder9.setTag(9);
        mlSdkInstanceIdField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder9.build()).build();
        o = FieldDescriptor.builder("isClearcutClient");
        final FieldOptionsBuilder fieldOptionsBuilder10 = new FieldOptionsBuilder();
        fieldOptionsBuilder10.setTag(10);
        isClearcutClientField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder10.build()).build();
        o = FieldDescriptor.builder("isStandaloneMlkit");
        final FieldOptionsBuilder fieldOptionsBuilder11 = new FieldOptionsBuilder();
        fieldOptionsBuilder11.setTag(11);
        isStandaloneMlkitField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder11.build()).build();
        // isJsonLogging takes 12 and buildLevel 13, the reverse of their field declarations above,
        // so match descriptors by tag rather than by declaration position.
        o = FieldDescriptor.builder("isJsonLogging");
        final FieldOptionsBuilder fieldOptionsBuilder12 = new FieldOptionsBuilder();
        fieldOptionsBuilder12.setTag(12);
        isJsonLoggingField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder12.build()).build();
        o = FieldDescriptor.builder("buildLevel");
        final FieldOptionsBuilder fieldOptionsBuilder13 = new FieldOptionsBuilder();
        fieldOptionsBuilder13.setTag(13);
        buildLevelField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder13.build()).build();
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private SdkInfoEncoder() {
    }
}
