package unnamed;

import java.util.Set;

/** Stand-in: the service component's gateway; its caller fills the fields. */
public class GatewayHolder {
    public CryptoSettings cryptoSettings;
    public Set entries;
}
