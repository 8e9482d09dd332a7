/*
 * Keeps a process-wide registry of key and parameter serializers and parsers as snapshots swapped
 * through an AtomicReference. Each register method is synchronized, builds a RegistryBuilder from
 * the current snapshot, adds the entry unless its key is taken, and publishes a new snapshot, so a
 * reader calling registry.get() receives one published snapshot. The static initializer creates
 * INSTANCE and registers the proto key and proto params serializers before any caller can reach
 * it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ProtoRegistry {
	public static final ProtoRegistry INSTANCE;
	/**
	 * Replaced only by the synchronized register methods; readers just call get.
	 */
	public final AtomicReference<RegistrySnapshot> registry;

	public ProtoRegistry() {
		RegistryBuilder defaultBuilder = new RegistryBuilder(1);
		RegistrySnapshot defaultRegistry = new RegistrySnapshot(defaultBuilder);
		registry = new AtomicReference<RegistrySnapshot>(defaultRegistry);
	}

	/**
	 * Serializers are keyed by class type. Re-registering the very same instance leaves the map
	 * unchanged but still publishes a new snapshot; any other entry for an occupied type, even an
	 * equal one, throws GeneralSecurityException.
	 */
	public final synchronized void registerSerializer(KeySerializerEntry serializer) throws GeneralSecurityException {
		RegistryBuilder builder = new RegistryBuilder(registry.get());
		HashMap<Class<?>, KeySerializerEntry> serializerMap = builder.keySerializers;

		if (serializerMap.containsKey(serializer.type)) {
			KeySerializerEntry existing = serializerMap.get(serializer.type);
			if (!existing.equals(serializer) || serializer != existing) {
				throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + serializer.type.toString());
			}
		} else {
			serializerMap.put(serializer.type, serializer);
		}
		// The lock keeps two registrations from both starting from the same old snapshot, where
		// the later set would drop the earlier entry.
		registry.set(new RegistrySnapshot(builder));
	}

	/**
	 * Parsers are keyed by identifier string, with the same duplicate rule and republishing as
	 * registerSerializer.
	 */
	public final synchronized void registerParser(KeyParserEntry parser) throws GeneralSecurityException {
		RegistryBuilder builder = new RegistryBuilder(registry.get());
		HashMap<String, KeyParserEntry> parserMap = builder.keyParsers;

		String key = parser.identifier;
		if (parserMap.containsKey(key)) {
			KeyParserEntry existing = parserMap.get(key);
			if (!existing.equals(parser) || parser != existing) {
				throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + key);
			}
		} else {
			parserMap.put(key, parser);
		}
		registry.set(new RegistrySnapshot(builder));
	}

	/**
	 * Params serializers are keyed by class type; the duplicate rule matches registerSerializer.
	 */
	public final synchronized void registerProtoSerializer(ParamsSerializerEntry serializer) throws GeneralSecurityException {
		RegistryBuilder builder = new RegistryBuilder(registry.get());
		HashMap<Class<?>, ParamsSerializerEntry> protoSerializerMap = builder.paramsSerializers;

		if (protoSerializerMap.containsKey(serializer.type)) {
			ParamsSerializerEntry existing = protoSerializerMap.get(serializer.type);
			if (!existing.equals(serializer) || serializer != existing) {
				throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
					+ serializer.type.toString());
			}
		} else {
			protoSerializerMap.put(serializer.type, serializer);
		}
		registry.set(new RegistrySnapshot(builder));
	}

	public final synchronized void registerProtoParser(ParamsParserEntry parser) throws GeneralSecurityException {
		RegistryBuilder builder = new RegistryBuilder(registry.get());
		HashMap<String, ParamsParserEntry> protoParserMap = builder.paramsParsers;

		String key = parser.identifier;
		if (protoParserMap.containsKey(key)) {
			ParamsParserEntry existing = protoParserMap.get(key);
			if (!existing.equals(parser) || parser != existing) {
				throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + key);
			}
		} else {
			protoParserMap.put(key, parser);
		}
		registry.set(new RegistrySnapshot(builder));
	}

	static {
		ProtoRegistry protoRegistry;
		// If either registration throws, Errors.propagate receives the exception; should it
		// return, INSTANCE ends up null.
		try {
			protoRegistry = new ProtoRegistry();

			KeySerializerEntry serializer = new KeySerializerEntry(ProtoKeyType.class, ProtoKeySerializer.INSTANCE);
			protoRegistry.registerSerializer(serializer);

			ParamsSerializerEntry protoSerializer = new ParamsSerializerEntry(ProtoParamsType.class, ProtoParamsSerializer.INSTANCE);
			protoRegistry.registerProtoSerializer(protoSerializer);
		} catch (Exception e) {
			Errors.propagate(e);
			protoRegistry = null;
		}
		INSTANCE = protoRegistry;
	}
}
