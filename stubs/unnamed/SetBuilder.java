package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: collects a ProviderList's single and collection providers in the order added. */
public class SetBuilder {
    final List items;
    final List collections;

    SetBuilder(int items, int collections) {
        this.items = new ArrayList(items);
        this.collections = new ArrayList(collections);
    }

    public void add(Object provider) {
        items.add(provider);
    }

    public void addProvider(Object provider) {
        add(provider);
    }

    public void addAll(Object provider) {
        collections.add(provider);
    }

    public void addCollection(Object provider) {
        addAll(provider);
    }

    public void addCollectionProvider(Object provider) {
        addAll(provider);
    }

    /** Counted with the collections: each create(items, collections) call says so. */
    public void addSingle(Object provider) {
        addAll(provider);
    }

    public ProviderList build() {
        return new ProviderList(items, collections);
    }
}
