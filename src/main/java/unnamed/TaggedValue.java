package unnamed;

public final class TaggedValue extends FieldBase {
    public final Object index;
    public final int tag;

    public TaggedValue(Object obj, int i, int i2) {
        super(i2);
        this.index = obj;
        this.tag = i;
    }
}
