package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The entries of a ProtoRegistry at one moment; later changes to its builder do not reach it. */
public final class RegistrySnapshot {
    public final Map<Class<?>, KeySerializerEntry> keySerializers;
    public final Map<String, KeyParserEntry> keyParsers;
    public final Map<Class<?>, ParamsSerializerEntry> paramsSerializers;
    public final Map<String, ParamsParserEntry> paramsParsers;

    public RegistrySnapshot(RegistryBuilder builder) {
        keySerializers = new HashMap<>(builder.keySerializers);
        keyParsers = new HashMap<>(builder.keyParsers);
        paramsSerializers = new HashMap<>(builder.paramsSerializers);
        paramsParsers = new HashMap<>(builder.paramsParsers);
    }
}
