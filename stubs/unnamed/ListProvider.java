package unnamed;

/** Stand-in: a node of the ad service graph. */
public class ListProvider extends GraphNode implements Provider {
    public ListProvider(Object... inputs) {
        super(inputs);
    }

    /** The value of set 3, 5, 19 or 21, by the number the set was made with. */
    @Override
    public Object get() {
        switch ((Integer) inputs[1]) {
            case 3:
                return new CryptoSettings();
            case 5:
                return new SettingsSource();
            case 19:
                return new ReaderFactory();
            case 21:
                return new AuthState();
            default:
                throw new IllegalStateException();
        }
    }
}
