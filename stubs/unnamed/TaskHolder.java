package unnamed;

/** Stand-in: a value under its loader key. */
public final class TaskHolder {
    public final Object value;
    public final LoaderKey key;

    public TaskHolder(Object value, LoaderKey key) {
        this.value = value;
        this.key = key;
    }
}
