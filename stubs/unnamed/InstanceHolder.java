package unnamed;

/** Stand-in: provides one instance; only ofNullable and createNullable take null. */
public final class InstanceHolder implements Provider, BaseProvider {
    public final Object instance;

    private InstanceHolder(Object instance) {
        this.instance = instance;
    }

    public static InstanceHolder of(Object instance) {
        return createNullable(Statics.checkNotNull(instance));
    }

    public static InstanceHolder create(Object instance) {
        return of(instance);
    }

    public static InstanceHolder ofNullable(Object instance) {
        return createNullable(instance);
    }

    public static InstanceHolder createNullable(Object instance) {
        return new InstanceHolder(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
