package unnamed;

/** Stand-in: a connectivity holder that the app component provides. */
public class ConnectivityHolder {
}
