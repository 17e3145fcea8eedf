package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import app.tasks.core.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks pending results and task completion sources so that they can be failed
 * when the connection is lost or the tracked calls are cancelled.
 */
public final class o000oOoO {
  /**
   * Weak keys let unreferenced results drop out. The value decides whether an entry is also failed
   * when the flag is false.
   */
  private final Map<BasePendingResult<?>, Boolean> OooO00o =
      Collections.synchronizedMap(new WeakHashMap<>());
  final Map<TaskCompletionSource<?>, Boolean> OooO0O0 =
      Collections.synchronizedMap(new WeakHashMap<>());

  /**
   * Fails the tracked results with the given status. Unless {@code holderInfoPresent}
   * is set, only entries flagged {@code true} are failed.
   */
  private final void OooO0o(boolean holderInfoPresent, Status status) {
    Map<BasePendingResult<?>, Boolean> pendingResultsCopy;
    // Each map is copied under its own lock, so the failures below run unlocked and the maps may
    // change meanwhile.
    synchronized (OooO00o) {
      pendingResultsCopy = new HashMap<>(OooO00o);
    }
    Map<TaskCompletionSource<?>, Boolean> taskResultsCopy;
    synchronized (OooO0O0) {
      taskResultsCopy = new HashMap<>(OooO0O0);
    }
    for (Map.Entry<BasePendingResult<?>, Boolean> entry : pendingResultsCopy.entrySet()) {
      if (!holderInfoPresent && !entry.getValue()) {
        continue;
      }
      entry.getKey().forceFailureUnlessReady(status);
    }
    for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : taskResultsCopy.entrySet()) {
      if (!holderInfoPresent && !entry.getValue()) {
        continue;
      }
      entry.getKey().trySetException(new com.google.android.gms.common.api.OooO0O0_2(status));
    }
  }

  final <TResult> void OooO00o(TaskCompletionSource<TResult> task, boolean holderInfoPresent) {
    OooO0O0.put(task, holderInfoPresent);
    task.computeValue().addOnCompleteListener(new o000OO0O(this, task));
  }

  /**
   * True while either map still tracks an entry.
   */
  final boolean OooO0O0() {
    return !OooO00o.isEmpty() || !OooO0O0.isEmpty();
  }

  public final void OooO0OO() {
    OooO0o(false, OooO_2.OooO0Oo);
  }

  final void OooO0Oo(int connectionLostReasonCode, String lastDisconnectMessage) {
    /* build the error message */
    StringBuilder sb = new StringBuilder("The connection to Google Play services was lost");
    // Only codes 1 and 3 add a cause; e.g. code 1 with message "x" gives "... lost due to service
    // disconnection. Last reason for disconnect: x".
    if (connectionLostReasonCode == 1) {
      sb.append(" due to service disconnection.");
    } else if (connectionLostReasonCode == 3) {
      sb.append(" due to dead object exception.");
    }

    if (lastDisconnectMessage != null) {
      sb.append(" Last reason for disconnect: ");
      sb.append(lastDisconnectMessage);
    }

    // Status code 20; passing true fails every entry whatever its flag.
    OooO0o(true /* holderInfoPresent */, new Status(20, sb.toString()));
  }
}
