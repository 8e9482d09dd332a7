package unnamed;

/** Schema handed to ProtoMessage.computeSize; GeneratedProto messages size themselves without one. */
public interface ProtoSchema {
}
