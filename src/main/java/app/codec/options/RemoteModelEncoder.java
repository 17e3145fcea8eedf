/*
 * Holds the shared encoder for StrictIdentityTwo values and nine field descriptors, tagged 1
 * through 9 in declaration order, from name to isManifestModel. The static block builds each
 * descriptor once at class initialization. It sets a tag on a new ProtobufTagBuilder and attaches
 * the built result as the descriptor's property. The private constructor keeps INSTANCE the only
 * object.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * A {@link ObjectEncoder} to encode {@link StrictIdentityTwo} into protobuf.
 * The model info such as model hash, the model download source, etc.
 */
final class RemoteModelEncoder implements ObjectEncoder<StrictIdentityTwo> {

  /**
   * INSTANCE is initialized before the static block, so all nine descriptors are null while the
   * constructor runs, and the constructor must not read them.
   */
  static final RemoteModelEncoder INSTANCE = new RemoteModelEncoder();
  private static final FieldDescriptor nameDescriptor;
  private static final FieldDescriptor versionDescriptor;
  private static final FieldDescriptor sourceDescriptor;
  private static final FieldDescriptor uriDescriptor;
  private static final FieldDescriptor hashDescriptor;
  private static final FieldDescriptor modelTypeDescriptor;
  private static final FieldDescriptor sizeDescriptor;
  private static final FieldDescriptor hasLabelMapDescriptor;
  private static final FieldDescriptor isManifestModelDescriptor;

  static {
    // Every tag is written out by hand; placing a new field between two existing ones shifts no
    // numbers, so it needs its own unused tag, not the next one in sequence.
    ProtobufTagBuilder nameTag = new ProtobufTagBuilder();
    nameTag.tag(1);
    nameDescriptor = FieldDescriptor.builder("name").withProperty(nameTag.build()).build();
    ProtobufTagBuilder versionTag = new ProtobufTagBuilder();
    versionTag.tag(2);
    versionDescriptor = FieldDescriptor.builder("version").withProperty(versionTag.build()).build();
    ProtobufTagBuilder sourceTag = new ProtobufTagBuilder();
    sourceTag.tag(3);
    sourceDescriptor = FieldDescriptor.builder("source").withProperty(sourceTag.build()).build();
    ProtobufTagBuilder uriTag = new ProtobufTagBuilder();
    uriTag.tag(4);
    uriDescriptor = FieldDescriptor.builder("uri").withProperty(uriTag.build()).build();
    ProtobufTagBuilder hashTag = new ProtobufTagBuilder();
    hashTag.tag(5);
    hashDescriptor = FieldDescriptor.builder("hash").withProperty(hashTag.build()).build();
    ProtobufTagBuilder modelTypeTag = new ProtobufTagBuilder();
    modelTypeTag.tag(6);
    modelTypeDescriptor =
        FieldDescriptor.builder("modelType").withProperty(modelTypeTag.build()).build();
    // The size field is tag 7, two after hash at 5, because modelType sits between them at 6.
    ProtobufTagBuilder sizeTag = new ProtobufTagBuilder();
    sizeTag.tag(7);
    sizeDescriptor = FieldDescriptor.builder("size").withProperty(sizeTag.build()).build();
    ProtobufTagBuilder hasLabelMapTag = new ProtobufTagBuilder();
    hasLabelMapTag.tag(8);
    hasLabelMapDescriptor =
        FieldDescriptor.builder("hasLabelMap").withProperty(hasLabelMapTag.build()).build();
    // The isManifestModel field holds the highest tag, 9, so the next new field here would take 10
    // or another number not already used.
    ProtobufTagBuilder isManifestModelTag = new ProtobufTagBuilder();
    isManifestModelTag.tag(9);
    isManifestModelDescriptor =
        FieldDescriptor.builder("isManifestModel").withProperty(isManifestModelTag.build()).build();
  }

  private RemoteModelEncoder() {}

  @Override
  public void encode(StrictIdentityTwo value, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
