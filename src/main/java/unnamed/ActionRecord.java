package unnamed;

/** The action a received notification carries, by its id. */
public final class ActionRecord {
    public final String id;

    public ActionRecord(String id) {
        this.id = id;
    }
}
