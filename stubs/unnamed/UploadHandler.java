package unnamed;

/** Stand-in: the value of a RouterFactory. */
public class UploadHandler {
}
