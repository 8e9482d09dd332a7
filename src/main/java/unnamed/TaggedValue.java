/*
 * Pairs an index object with an int tag and passes kind up to FieldBase.
 */
package unnamed;

public final class TaggedValue extends FieldBase {
    public final Object index;
    public final int tag;

    public TaggedValue(Object index, int tag, int kind) {
        super(kind);
        this.index = index;
        this.tag = tag;
    }
}
