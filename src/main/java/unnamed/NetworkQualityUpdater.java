/*
 * A background task that, when capabilities are present, calls the inherited reflected method with
 * them plus baseline and interval. It parses the returned string into an index-to-value map and
 * writes the values into the shared session record while holding the session's lock. Index 0 is
 * written on every run, and indexes 1 and 2 only when they are not negative.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

// Invokes the reflected method with the held network capabilities and records
// the three parsed values in the session.
public final class NetworkQualityUpdater extends AbstractNetworkTask {
    public final NetworkCapabilitiesHolder capabilities;
    public final long baseline;
    public final long interval;

    public NetworkQualityUpdater(TaskScheduler expectedScheduler, TaskCallback defaultCallback, int theTimeoutMs, NetworkCapabilitiesHolder theCapabilities, long theBaseline, long theInterval) {
        super(expectedScheduler, "doPNhtWFgjK86AYDqjLnkjmRU6pVmlnTYvKAFVlvd1J+haSnVQfplqwhHFumdMPj", "JZhG+MCqbcF5vZPXuiPwkxfhXvLZOSaUPhCvw50g47U=", defaultCallback, theTimeoutMs, 11);
        this.capabilities = theCapabilities;
        this.baseline = theBaseline;
        this.interval = theInterval;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        NetworkCapabilitiesHolder capabilities = this.capabilities;
        // With no capabilities held, the task does nothing and the session is left unchanged.
        if (capabilities != null) {
            // The null receiver means the reflected method is called as a static method; a return
            // that is not a String throws ClassCastException here.
            String rawStats = (String) method.invoke(null, (NetworkCapabilities) capabilities.networkCapabilities, baseline, interval);
            TrafficCounters counters = new TrafficCounters();
            HashMap<Integer, Long> stats = MapParser.parse(rawStats);
            // When parsing yields null, counters keeps its initial values and those are still
            // written below.
            if (stats != null) {
                counters.baseline = stats.get(0);
                counters.rxBytes = stats.get(1);
                counters.txBytes = stats.get(2);
            }
            StatsSession session = this.session;
            // Locking the session keeps the up to three writes together for other code that locks
            // the same object; each setter on session.instance comes after its own copyOnWrite
            // call, and new fields should keep that pairing.
            synchronized (session) {
                long baselineValue = (long) counters.baseline;
                session.copyOnWrite();
                ((StatsRecord) session.instance).setBaseline(baselineValue);
                // Negative counts are skipped and the record keeps its earlier value, e.g. -1 is
                // not written while 0 is.
                if ((long) counters.rxBytes >= 0) {
                    long rxBytesValue = (long) counters.rxBytes;
                    session.copyOnWrite();
                    ((StatsRecord) session.instance).setRxBytes(rxBytesValue);
                }
                if ((long) counters.txBytes >= 0) {
                    long txBytesValue = (long) counters.txBytes;
                    session.copyOnWrite();
                    ((StatsRecord) session.instance).setTxBytes(txBytesValue);
                }
            }
        }
    }
}
