/*
 * Builds an immutable-looking snapshot of a notification, either from an envelope (copying tag,
 * time, text fields and extras, and wrapping any action record) or directly from field values.
 * Value equality compares every field, while the hash uses all fields except extras.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class Notification2 {
	public final String tag;
	public final long timestampMillis;
	public final String description;
	public final Map extras;
	public ActionData action;
	public final String title;
	public final String body;
	public final String imageUrl;
	public final String actionLabel;

	public Notification2(NotificationEnvelope envelope) {
		NotificationData notificationData = envelope.notificationData;
		this.tag = notificationData.tag;
		this.timestampMillis = notificationData.timestampMillis;
		this.description = envelope.toString();
		if ((notificationData.extras != null)) {
			this.extras = (new HashMap());

			// Each key's value is read back with getString, so the copied map holds those string
			// results rather than the source's original entries.
			Iterator keys = notificationData.extras.keySet().iterator();

			while (keys.hasNext()) {
				String key = (String) keys.next();
				this.extras.put(key, notificationData.extras.getString(key));
			}
		} else {
			// A null source gives an empty map, so the envelope constructor never leaves extras
			// null.
			this.extras = (new HashMap());
		}

		ActionRecord actionRecord = envelope.actionRecord;
		// Without an action record, action stays null; it is the only non-final field.
		if ((actionRecord != null)) {
			this.action = new ActionData(actionRecord);
		}

		this.title = notificationData.title;
		this.body = notificationData.body;
		this.imageUrl = notificationData.imageUrl;
		this.actionLabel = notificationData.actionLabel;
	}

	public final boolean equals(Object o) {
		if ((o == this)) {
			return true;
		} else if (!(o instanceof Notification2)) {
			return false;
		} else {
			Notification2 other = (Notification2) o;
			// Compares all nine fields null-safely, with timestampMillis boxed for Objects.equals.
			return ((((((Objects.equals(this.tag, other.tag) && Objects.equals(this.timestampMillis,
					other.timestampMillis)) && Objects.equals(this.description, other.description))
					&& Objects.equals(this.action, other.action)) && Objects.equals(this.extras, other.extras))
					&& Objects.equals(this.title, other.title)) && Objects.equals(this.body, other.body))
					&& Objects.equals(this.imageUrl, other.imageUrl) && Objects.equals(this.actionLabel,
					other.actionLabel);
		}
	}

	public final int hashCode() {
		// Extras is left out of the hash, which still agrees with equals because equal objects
		// share every hashed field.
		return Objects.hash(
				new Object[]{this.tag, this.timestampMillis, this.description, this.action, this.title, this.body,
						this.imageUrl, this.actionLabel});
	}

	/**
	 * Arguments are stored as given, so extras or action may be null here.
	 */
	public Notification2(String tag, long timestampMillis, String description, Map extras, ActionData action,
			String title, String body, String imageUrl, String actionLabel) {
		this.tag = tag;
		this.timestampMillis = timestampMillis;
		this.description = description;
		this.extras = extras;
		this.action = action;
		this.title = title;
		this.body = body;
		this.imageUrl = imageUrl;
		this.actionLabel = actionLabel;
	}
}
