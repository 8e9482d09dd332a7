package unnamed;

/** Stand-in (Flutter engine side): the web view bridge's registrar, holding its instance manager. */
public final class PigeonRegistrar {
    public final Object instanceManager;

    public PigeonRegistrar(Object instanceManager) {
        this.instanceManager = instanceManager;
    }
}
