package unnamed;

/** Stand-in (Flutter engine side): a host API of the web view bridge, reaching its registrar. */
public final class PigeonApiHost {
    public final PigeonRegistrar registrar;

    public PigeonApiHost(PigeonRegistrar registrar) {
        this.registrar = registrar;
    }
}
