/*
 * Package-private class whose constructor takes an EncoderMarker and keeps no state.
 */
package app.codec.schema;

final class EncoderHolder {
  EncoderHolder(EncoderMarker value) {}
}
