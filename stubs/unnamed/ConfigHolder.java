package unnamed;

import java.util.Set;

/** Stand-in: the config's holder; its caller fills the fields. */
public class ConfigHolder {
    public CryptoPatternHolder cryptoPatternHolder;
    public Set baseEntries;
}
