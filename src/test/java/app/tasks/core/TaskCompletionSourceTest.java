/*
 * Exercises TaskCompletionSource as a write-once producer for a Task. The first setResult or
 * setException fixes the outcome; later try calls return false and later strict calls throw
 * TaskCompletedException. Listeners added without an executor are queued on the main looper, so
 * each test checks that nothing has run until Robolectric's shadow looper is idled. A listener
 * given Runnable::run as its executor runs at once on the thread that completes the task.
 */
package app.tasks.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionSourceTest {

  @Test
  public void completesOnceAndPostsListenersToTheMainThread() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    Task<String> task = source.computeValue();
    List<String> seen = new ArrayList<>();
    task.addOnCompleteListener(done -> seen.add("complete " + done.getResult()));
    task.addOnFailureListener(e -> seen.add("failure"));

    source.setResult("first");
    // setResult does not run main-thread listeners inline; they wait in the looper queue until
    // idle() runs them.
    assertTrue(seen.isEmpty());
    shadowOf(getMainLooper()).idle();
    assertEquals(List.of("complete first"), seen);

    // Once a result is set, both try methods report false and leave it unchanged, even for a
    // different kind of outcome.
    assertFalse(source.trySetResult("second"));
    assertFalse(source.trySetException(new IOException()));
    TaskCompletedException refused = assertThrows(TaskCompletedException.class, () -> source.setResult("second"));
    // The refusal message ends with the kept result, so it names what already won rather than the
    // rejected value.
    assertTrue(refused.getMessage(), refused.getMessage().endsWith("result first"));
    assertEquals("first", task.getResult());
  }

  @Test
  public void failureReachesFailureAndCompleteListenersOnTheirExecutor() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    Task<String> task = source.computeValue();
    IOException failure = new IOException("down");
    List<Object> seen = new ArrayList<>();
    // Runnable::run makes this listener fire synchronously inside setException, which is why false
    // is already recorded before the looper is idled.
    task.addOnCompleteListener(Runnable::run, done -> seen.add(done.isSuccessful()));

    source.setException(failure);
    // A failure listener added after completion is still delivered, but through the main looper,
    // so it lands after the inline complete listener.
    task.addOnFailureListener(seen::add);
    assertEquals(List.of(false), seen);
    shadowOf(getMainLooper()).idle();
    assertEquals(List.of(false, failure), seen);

    // getResult wraps the stored failure in TaskRuntimeException, and a second setException
    // carries the first failure as its cause, not the new one.
    assertSame(failure, assertThrows(TaskRuntimeException.class, task::getResult).getCause());
    assertSame(failure, assertThrows(TaskCompletedException.class, () -> source.setException(new IOException())).getCause());
  }
}
