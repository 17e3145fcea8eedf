/*
 * Tests the second task API: Tasks.call runs a callable off the calling thread, and Tasks.await
 * blocks for the outcome but refuses an unfinished task on the main thread. It also checks that
 * the first completion wins, that cancellation through TaskImpl reaches only the continuation, and
 * that a parent TaskBase hook can cancel a task while it is being awaited. Because listeners are
 * posted to the main looper, awaitOffMainThread runs await on a worker while the test thread keeps
 * pumping that looper.
 */
package app.tasks2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.tasks.impl.TaskImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

  /** await's listeners are posted to the main looper, which this test thread keeps running. */
  private static <T> T awaitOffMainThread(Task<T> task) throws Exception {
    FutureTask<T> waiter = new FutureTask<>(() -> Tasks.await(task));
    new Thread(waiter).start();
    // Without idling, await's completion listener would never run and this loop would spin
    // forever; the 5 ms sleep keeps it from busy-waiting.
    while (!waiter.isDone()) {
      shadowOf(getMainLooper()).idle();
      Thread.sleep(5);
    }
    try {
      return waiter.get();
    } catch (ExecutionException e) {
      // FutureTask wraps whatever await threw in its own ExecutionException; unwrapping one layer
      // lets callers assert on await's own exception.
      throw (Exception) e.getCause();
    }
  }

  @Test
  public void callRunsInTheBackgroundAndAwaitReturnsItsOutcome() throws Exception {
    Task<String> pending = new TaskCompletionSource<String>().getTask();
    // On the main thread, await on an unfinished task throws IllegalStateException instead of
    // blocking, which would otherwise deadlock the looper.
    assertThrows(IllegalStateException.class, () -> Tasks.await(pending));

    String main = Thread.currentThread().getName();
    // The callable reports its thread's name, which differs from the test thread's, so call ran it
    // elsewhere.
    assertNotEquals(main, awaitOffMainThread(Tasks.call(() -> Thread.currentThread().getName())));

    IOException failure = new IOException("down");
    Task<String> failed = Tasks.call(() -> {
      throw failure;
    });
    // await reports a failed task as ExecutionException whose cause is the exact exception the
    // callable threw.
    assertSame(failure, assertThrows(ExecutionException.class, () -> awaitOffMainThread(failed)).getCause());
  }

  @Test
  public void awaitEndsWhenThePendingTaskIsCanceledThroughItsParent() throws Exception {
    List<Runnable> hooks = new ArrayList<>();
    // The parent's register override captures the hook the source gives it; running that hook
    // later acts as the parent cancelling.
    TaskCompletionSource<String> source = new TaskCompletionSource<>(new TaskBase() {
      @Override
      public TaskBase register(Runnable runnable) {
        hooks.add(runnable);
        return this;
      }
    });
    FutureTask<String> waiter = new FutureTask<>(() -> Tasks.await(source.getTask()));
    Thread thread = new Thread(waiter);
    thread.setDaemon(true);
    thread.start();
    // Wait until the worker is parked inside await, so the hook fires during the wait rather than
    // before it starts.
    while (thread.isAlive() && thread.getState() != Thread.State.WAITING) {
      Thread.sleep(5);
    }
    // Assumes the source registered at least one hook when it was built.
    hooks.get(0).run();
    // Capped at 200 rounds so a missed wake-up fails the assertion instead of hanging; the daemon
    // thread will not keep the JVM alive.
    for (int i = 0; i < 200 && !waiter.isDone(); i++) {
      shadowOf(getMainLooper()).idle();
      Thread.sleep(5);
    }
    assertTrue(waiter.isDone());
  }

  @Test
  public void firstCompletionWinsAndListenersMatchTheOutcome() {
    List<Object> seen = new ArrayList<>();
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    source.getTask().addOnSuccessListener(seen::add).addOnFailureListener(seen::add)
        .continueWith(task -> seen.add("continued " + task.isSuccessful()));
    source.setResult("first");
    // The second completion is silently ignored here, with no exception.
    source.setException(new IOException());
    assertTrue(seen.isEmpty());
    shadowOf(getMainLooper()).idle();
    // The failure listener never fires, and the continuation runs after the success listener.
    assertEquals(List.of("first", "continued true"), seen);
    assertEquals("first", source.getTask().getResult());

    seen.clear();
    TaskImpl<String> cancelled = new TaskImpl<>();
    cancelled.addOnSuccessListener(seen::add).addOnFailureListener(seen::add)
        .continueWith(task -> seen.add("continued " + task.isCanceled()));
    // trySetCanceled succeeds only the first time.
    assertTrue(cancelled.trySetCanceled());
    assertFalse(cancelled.trySetCanceled());
    shadowOf(getMainLooper()).idle();
    // Cancellation reaches neither success nor failure listeners, only the continuation.
    assertEquals(List.of("continued true"), seen);
    assertFalse(cancelled.isSuccessful());
    // getResult on a cancelled TaskImpl returns null rather than throwing.
    assertNull(cancelled.getResult());
    // await reports cancellation as ExecutionException with a null cause, unlike a failure.
    assertNull(assertThrows(ExecutionException.class, () -> awaitOffMainThread(cancelled)).getCause());
  }
}
