/*
 * Declares a cloneable message accessor that can also yield a partially built ProtoMessage.
 */
package unnamed;

public interface MessageBuilder extends MessageAccess, Cloneable {
	ProtoMessage buildPartial();
}
