package unnamed;

/** A received notification: its data, its optional action and its text, which toString gives. */
public final class NotificationEnvelope {
    public final NotificationData notificationData;
    public final ActionRecord actionRecord;
    public final String text;

    public NotificationEnvelope(NotificationData notificationData, ActionRecord actionRecord, String text) {
        this.notificationData = notificationData;
        this.actionRecord = actionRecord;
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
