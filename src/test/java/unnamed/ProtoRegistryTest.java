/*
 * Checks the registry that keeps its registrations in a snapshot read through `registry.get()`.
 * Each registration publishes a new snapshot, registering the very same entry object again is
 * accepted, and a different entry for a key already taken throws GeneralSecurityException and
 * leaves the snapshot as it was.
 */
package unnamed;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class ProtoRegistryTest {
    @Test
    public void instanceHoldsTheTwoDefaultSerializers() {
        // The shared instance starts with one key serializer and one parameters serializer already
        // registered.
        RegistrySnapshot snapshot = ProtoRegistry.INSTANCE.registry.get();
        assertSame(ProtoKeySerializer.INSTANCE, snapshot.keySerializers.get(ProtoKeyType.class).serializer);
        assertSame(ProtoParamsSerializer.INSTANCE, snapshot.paramsSerializers.get(ProtoParamsType.class).serializer);
    }

    @Test
    public void eachRegistrationPublishesSnapshotTakesSameEntryRefusesAnother() throws Exception {
        ProtoRegistry r = new ProtoRegistry();
        RegistrySnapshot empty = r.registry.get();
        KeySerializerEntry ks = new KeySerializerEntry(ProtoKeyType.class, ProtoKeySerializer.INSTANCE);
        ParamsSerializerEntry ps = new ParamsSerializerEntry(ProtoParamsType.class, ProtoParamsSerializer.INSTANCE);
        KeyParserEntry kp = new KeyParserEntry("k");
        ParamsParserEntry pp = new ParamsParserEntry("p");
        // The second pass repeats the same four objects; it still publishes new snapshots instead
        // of failing.
        for (int pass = 0; pass < 2; pass++) {
            RegistrySnapshot before = r.registry.get();
            r.registerSerializer(ks);
            r.registerProtoSerializer(ps);
            r.registerParser(kp);
            r.registerProtoParser(pp);
            assertNotSame(before, r.registry.get());
        }
        RegistrySnapshot snapshot = r.registry.get();
        assertSame(ks, snapshot.keySerializers.get(ProtoKeyType.class));
        assertSame(ps, snapshot.paramsSerializers.get(ProtoParamsType.class));
        assertSame(kp, snapshot.keyParsers.get("k"));
        assertSame(pp, snapshot.paramsParsers.get("p"));
        // The snapshot taken before any registration stays empty, so registering never changes a
        // snapshot that was already published.
        assertTrue(empty.keySerializers.isEmpty() && empty.keyParsers.isEmpty());

        // Each of these entries has the same key and contents as a registered one but is a
        // different object, and is refused.
        assertThrows(GeneralSecurityException.class, () -> r.registerSerializer(new KeySerializerEntry(ProtoKeyType.class, ProtoKeySerializer.INSTANCE)));
        assertThrows(GeneralSecurityException.class, () -> r.registerProtoSerializer(new ParamsSerializerEntry(ProtoParamsType.class, ProtoParamsSerializer.INSTANCE)));
        assertThrows(GeneralSecurityException.class, () -> r.registerParser(new KeyParserEntry("k")));
        assertThrows(GeneralSecurityException.class, () -> r.registerProtoParser(new ParamsParserEntry("p")));
        assertSame(snapshot, r.registry.get());
    }
}
