package unnamed;

import java.util.Objects;

/** A notification's action, equal to another with the same id. */
public final class ActionData {
    public final String id;

    public ActionData(ActionRecord record) {
        this.id = record.id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ActionData && Objects.equals(id, ((ActionData) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
