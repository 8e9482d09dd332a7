package unnamed;

/** A metadata frame, known by its id (for example "GEOB"). */
public abstract class MetadataFrame {
    public final String id;

    protected MetadataFrame(String id) {
        this.id = id;
    }
}
