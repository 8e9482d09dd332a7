/*
 * A single callback, onActivityResumed, which is handed an EventInfo.
 */
package unnamed;

public interface EventSink {
    void onActivityResumed(EventInfo eventInfo);
}
