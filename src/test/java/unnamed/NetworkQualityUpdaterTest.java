/*
 * Tests a task that calls a stats method looked up by key in a scheduler's method table, parses
 * the map-like string it returns, and stores a new record on the session. The run helper registers
 * this class's stats method under that key, seeds a record with 5 in every field, runs the task
 * once, and returns the record the session then holds.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.NetworkCapabilities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkQualityUpdaterTest {
    /**
     * The answer stats returns and the arguments it last received. run resets both before each
     * execute.
     */
    static String answer;
    static Object[] args;

    /** Plays the hidden library's method. */
    public static String stats(NetworkCapabilities caps, long baseline, long interval) {
        args = new Object[] {caps, baseline, interval};
        return answer;
    }

    static StatsRecord run(String result, NetworkCapabilitiesHolder caps) throws Exception {
        TaskScheduler scheduler = new TaskScheduler();
        // The constructor's names as they stand, undecoded.
        scheduler.methods.put("doPNhtWFgjK86AYDqjLnkjmRU6pVmlnTYvKAFVlvd1J+haSnVQfplqwhHFumdMPj/JZhG+MCqbcF5vZPXuiPwkxfhXvLZOSaUPhCvw50g47U=",
                NetworkQualityUpdaterTest.class.getMethod("stats", NetworkCapabilities.class, long.class, long.class));
        StatsRecord start = new StatsRecord();
        start.baseline = start.rxBytes = start.txBytes = 5;
        StatsSession session = new StatsSession(start);
        answer = result;
        args = null;
        new NetworkQualityUpdater(scheduler, session, 1000, caps, 10L, 20L).execute();
        // The session ends up with a different record, and the seeded one is never modified.
        assertEquals(5, start.baseline); // the record handed in stays as it was
        return (StatsRecord) session.instance;
    }

    @Test
    public void executeRecordsParsedStats() throws Exception {
        NetworkCapabilities caps = new NetworkCapabilities();
        StatsRecord record = run("{0=100, 1=200, 2=300}", new NetworkCapabilitiesHolder(caps));
        // The capabilities and the 10 and 20 passed to the constructor reach stats unchanged.
        assertArrayEquals(new Object[] {caps, 10L, 20L}, args);
        assertEquals(100, record.baseline);
        assertEquals(200, record.rxBytes);
        assertEquals(300, record.txBytes);
    }

    @Test
    public void negativeOrUnparsedValuesKeepRxTx() throws Exception {
        NetworkCapabilitiesHolder caps = new NetworkCapabilitiesHolder(new NetworkCapabilities());
        // A negative rx value keeps the seeded 5, while baseline and tx take 7 and 9.
        StatsRecord record = run("{0=7, 1=-2, 2=9}", caps);
        assertEquals(7, record.baseline);
        assertEquals(5, record.rxBytes);
        assertEquals(9, record.txBytes);
        // An answer that does not parse gives baseline -1 and keeps rx and tx.
        record = run("not a map", caps);
        assertEquals(-1, record.baseline);
        assertEquals(5, record.rxBytes);
        assertEquals(5, record.txBytes);
        // Without a capabilities holder stats is not called, and the record keeps its seeded
        // values.
        record = run("{0=1}", null);
        assertNull(args);
        assertEquals(5, record.baseline);
    }
}
