/*
 * Wraps a key in a Callable whose call asks the shared LibraryVersion instance for the version
 * string registered under that key.
 */
package app.inference.logging;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
  public final String key;

  public LookupCallable(String str) {
    this.key = str;
  }

  @Override
  public final Object call() {
    String str = key;
    return LibraryVersion.getInstance().getVersion(str);
  }
}
