package unnamed;

import java.util.HashMap;

/** The maps of a ProtoRegistry snapshot while they are being changed. */
public final class RegistryBuilder {
    public final HashMap<Class<?>, KeySerializerEntry> keySerializers;
    public final HashMap<String, KeyParserEntry> keyParsers;
    public final HashMap<Class<?>, ParamsSerializerEntry> paramsSerializers;
    public final HashMap<String, ParamsParserEntry> paramsParsers;

    /** Empty maps; the argument is not read. */
    public RegistryBuilder(int unused) {
        keySerializers = new HashMap<>();
        keyParsers = new HashMap<>();
        paramsSerializers = new HashMap<>();
        paramsParsers = new HashMap<>();
    }

    /** Copies of the snapshot's maps. */
    public RegistryBuilder(RegistrySnapshot snapshot) {
        keySerializers = new HashMap<>(snapshot.keySerializers);
        keyParsers = new HashMap<>(snapshot.keyParsers);
        paramsSerializers = new HashMap<>(snapshot.paramsSerializers);
        paramsParsers = new HashMap<>(snapshot.paramsParsers);
    }
}
