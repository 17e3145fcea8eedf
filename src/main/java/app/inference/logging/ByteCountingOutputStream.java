/*
 * Counts the bytes written to it without storing them, so an encoded payload's size can be
 * measured; each write adds its length to count, which getCount returns.
 */
package app.inference.logging;

import java.io.OutputStream;

final class ByteCountingOutputStream extends OutputStream {
  private long count = 0;

  @Override
  public final void write(byte[] b) {
    count += b.length;
  }

  @Override
  public final void write(byte[] b, int off, int len) {

    if (off < 0
        || off > b.length
        || len < 0
        || off + len > b.length
        || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    count += len;
  }

  final long getCount() {
    return count;
  }

  @Override
  public final void write(int b) {
    count++;
  }
}
