/*
 * Describes four work constraint fields for the Firebase encoders library, each a FieldDescriptor
 * named by a string and tagged through a FieldConfigBuilder. The static block builds them once.
 * One shared INSTANCE is the ObjectEncoder for WorkConstraintsKey, and the private constructor
 * allows no other.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class WorkConstraintsEncoder implements ObjectEncoder<WorkConstraintsKey> {
    private static final FieldDescriptor backgroundDownloadKey;
    private static final FieldDescriptor chargingRequiredKey;
    private static final FieldDescriptor deviceIdleRequiredKey;
    /**
     * Declared among the descriptors but initialized before the static block, since static
     * initializers run top to bottom; the empty constructor reads no descriptor.
     */
    static final WorkConstraintsEncoder INSTANCE = new WorkConstraintsEncoder();
    private static final FieldDescriptor wifiRequiredKey;

    static {
        // Tags are isChargingRequired 1, isWifiRequired 2, isDeviceIdleRequired 3 and
        // canDownloadInBackground 4. Each is set explicitly and does not depend on field order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("isChargingRequired");
        FieldConfigBuilder builder2 = new FieldConfigBuilder();
        builder2.setTag(1);
        chargingRequiredKey = builder.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isWifiRequired");
        FieldConfigBuilder builder4 = new FieldConfigBuilder();
        builder4.setTag(2);
        wifiRequiredKey = builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isDeviceIdleRequired");
        FieldConfigBuilder builder6 = new FieldConfigBuilder();
        builder6.setTag(3);
        deviceIdleRequiredKey = builder5.withProperty(builder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("canDownloadInBackground");
        FieldConfigBuilder builder8 = new FieldConfigBuilder();
        builder8.setTag(4);
        backgroundDownloadKey = builder7.withProperty(builder8.build()).build();
    }

    @Override
    public final void encode(WorkConstraintsKey workConstraintsKey, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private WorkConstraintsEncoder() {
    }
}
