/*
 * Action body named XmPushActionReportFeedback on the wire, adding no fields to the shared four.
 */
package app.metrics;

/**
 * The body of a feedback report; it carries only the common action fields.
 */
public class PushActionFeedback extends PushActionBody<PushActionFeedback> {
    public PushActionFeedback() {
        super("XmPushActionReportFeedback");
    }
}
