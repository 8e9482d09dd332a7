package unnamed;

/** Stand-in: the SetBuilder that ProviderList.builder and create return. */
public final class ProviderListBuilder extends SetBuilder {
    ProviderListBuilder(int items, int collections) {
        super(items, collections);
    }
}
