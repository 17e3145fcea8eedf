/*
 * Covers cancellation and ready-made tasks. A CancellationSource token handed to
 * TaskCompletionSource cancels only the sources still pending when cancel() is called; already
 * completed ones keep their result. A cancelled task counts as complete but not failed: complete
 * listeners run, failure listeners do not, getException is null and getResult throws
 * CancellationException. Ready-made tasks from Tasks deliver to listeners added after completion
 * through the main looper.
 */
package app.tasks.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

  @Test
  public void cancellingTheTokenCancelsPendingTasksOnly() {
    CancellationSource cancellation = new CancellationSource();
    TaskCompletionSource<String> pending = new TaskCompletionSource<>(cancellation.getToken());
    TaskCompletionSource<String> done = new TaskCompletionSource<>(cancellation.getToken());
    done.setResult("kept");
    List<String> seen = new ArrayList<>();
    pending.computeValue().addOnCompleteListener(Runnable::run, task -> seen.add("complete"));
    // Cancellation must not reach failure listeners; the single "complete" entry checked below
    // proves it.
    pending.computeValue().addOnFailureListener(e -> seen.add("failure"));

    cancellation.cancel();
    // A second cancel is harmless: listeners still fire only once.
    cancellation.cancel();
    assertTrue(cancellation.getToken().isCancellationRequested());
    // cancel() does not complete the pending task inline: even the Runnable::run listener stays
    // silent until the main looper is idled.
    assertTrue(seen.isEmpty());
    shadowOf(getMainLooper()).idle();

    Task<String> cancelled = pending.computeValue();
    assertEquals(List.of("complete"), seen);
    assertTrue(cancelled.isCanceled());
    assertFalse(cancelled.isSuccessful());
    assertNull(cancelled.getException());
    assertThrows(CancellationException.class, cancelled::getResult);
    // A cancelled source counts as completed, so a strict setResult afterwards throws.
    assertThrows(TaskCompletedException.class, () -> pending.setResult("late"));
    // The source completed before cancel() is untouched by the token.
    assertEquals("kept", done.computeValue().getResult());
  }

  @Test
  public void readyMadeTasksAreCompleteForLateListeners() {
    IOException failure = new IOException();
    // Both tasks are already complete when created; listeners added afterwards are posted to the
    // main looper rather than dropped.
    Task<String> failed = Tasks.forException(failure);
    Task<String> cancelled = Tasks.cancelled();
    List<Object> seen = new ArrayList<>();
    failed.addOnFailureListener(seen::add);
    cancelled.addOnFailureListener(seen::add);
    cancelled.addOnCompleteListener(task -> seen.add(task.isCanceled()));
    shadowOf(getMainLooper()).idle();

    // Order is the failed task's exception, then the cancelled task's complete listener reporting
    // true; its failure listener adds nothing.
    assertEquals(List.of(failure, true), seen);
    assertSame(failure, failed.getException());
    // forException rejects a null exception with NullPointerException.
    assertThrows(NullPointerException.class, () -> Tasks.forException(null));
  }
}
