/*
 * Lets a caller hand off a notification action with its action kind and look up an open id.
 */
package app.metrics;

/**
 * Sends a push notification action on behalf of a caller that has no push client of its own.
 */
public interface RequestSender {
  void send(Resolution request, PushActionType action, MetaInfo info);

  String getOpenId();
}
