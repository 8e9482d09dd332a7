package unnamed;

import java.util.List;

/** Takes the entry at a fixed index out of each list it is given. */
public final class IndexExtractor implements FunctionalMapper {
    public final int index;

    public IndexExtractor(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        return ((List) value).get(index);
    }
}
