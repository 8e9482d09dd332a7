package unnamed;

import java.util.List;

/** Operations on a message's list field, found by its offset in the message object. */
public abstract class FieldOperations {
    public abstract List getMutableList(long offset, Object message);

    public abstract void makeUnmodifiable(long offset, Object message);

    /** Merges the field of source into the same field of message. */
    public abstract void mergeField(long offset, Object message, Object source);
}
