/*
 * Callback given the exception of a failed task.
 */
package app.tasks2;

public interface OnFailureListener {

  void onFailure(Exception e);
}
