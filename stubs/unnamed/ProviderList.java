package unnamed;

import java.util.List;

/** Stand-in: the graph's set of providers, single ones and collection ones, each kept in order. */
public class ProviderList {
    public final List items;
    public final List collections;

    public ProviderList(List items, List collections) {
        this.items = items;
        this.collections = collections;
    }

    /** The two numbers are how many single and collection providers will be added. */
    public static ProviderListBuilder builder(int items, int collections) {
        return new ProviderListBuilder(items, collections);
    }

    public static ProviderListBuilder create(int items, int collections) {
        return builder(items, collections);
    }
}
