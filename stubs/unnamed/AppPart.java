package unnamed;

import java.util.Set;

/** Stand-in: the app component's part; its caller fills the fields. */
public class AppPart {
    public AppSettings settings;
    public Set handlers;
}
