package unnamed;

/**
 * Builds a GeneratedProto in place. A message that build has handed out is never changed: the
 * next ensureMutable copies it first.
 */
public final class ProtoBuilder implements MessageBuilder {
    public GeneratedProto instance;
    private boolean built;

    public ProtoBuilder(GeneratedProto instance) {
        this.instance = instance;
    }

    public void ensureMutable() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public GeneratedProto build() {
        return buildPartial();
    }

    @Override
    public GeneratedProto buildPartial() {
        built = true;
        return instance;
    }
}
