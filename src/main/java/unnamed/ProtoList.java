package unnamed;

/** Marks a protocol-buffer list of primitive values that ListFieldMerger may freeze in place. */
public interface ProtoList {
}
