/*
 * Checks several small concurrency helpers, with Robolectric's clock standing in for elapsed time.
 * DelayedExecutor holds tasks until `runDueTasks` finds them due, and TaskExecutor completes a
 * future on its executor service. The other tests cover a per-thread Random, a continuation that
 * is resumed through its owner, error forwarding to the thread's uncaught-exception handler, and a
 * session holder.
 */
package unnamed;

import static org.junit.Assert.*;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    @Test
    public void delayedExecutorRunsDueTasksEarliestFirst() {
        List<String> ran = new ArrayList<>();
        DelayedExecutor delayed = new DelayedExecutor(Runnable::run);
        delayed.postDelayed(500, () -> ran.add("500"));
        delayed.postDelayed(300, () -> ran.add("300"));
        delayed.postDelayed(200, () -> ran.add("200"));
        delayed.postDelayed(1000, () -> ran.add("1000"));
        // A zero delay goes straight to the inner executor, so only "0" has run before any call to
        // `runDueTasks`.
        delayed.postDelayed(0, () -> ran.add("0"));
        assertEquals(Arrays.asList("0"), ran);
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        delayed.runDueTasks();
        // After 499 ms the tasks at 200 and 300 run in delay order, not in posting order, while
        // 500 waits until the clock reaches it exactly.
        assertEquals(Arrays.asList("0", "200", "300"), ran);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        delayed.runDueTasks();
        assertEquals(Arrays.asList("0", "200", "300", "500"), ran);
        // The 1000 ms task stays queued.
        assertEquals(1, delayed.delayedTasks.size());
    }

    @Test
    public void delayedExecutorDropsOnlyATaskTheExecutorRefuses() {
        List<Runnable> ran = new ArrayList<>();
        Runnable refused = () -> { };
        Runnable kept = () -> { };
        DelayedExecutor delayed = new DelayedExecutor(r -> {
            if (r == refused) {
                throw new RejectedExecutionException();
            }
            ran.add(r);
        });
        delayed.postDelayed(10, refused);
        delayed.postDelayed(20, kept);
        ShadowSystemClock.advanceBy(Duration.ofMillis(20));
        delayed.runDueTasks();
        // The executor throws when given the refused task; that task is dropped and the later due
        // task still runs, leaving nothing queued.
        assertEquals(Arrays.asList(kept), ran);
        assertTrue(delayed.delayedTasks.isEmpty());
        // A negative delay hands the task straight to the executor, so the rejection reaches the
        // caller of `postDelayed`.
        assertThrows(RejectedExecutionException.class, () -> delayed.postDelayed(-1, refused));
    }

    @Test
    public void enqueueCompletesOnTheExecutor() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        ExecutorService service = new AbstractExecutorService() {
            public void execute(Runnable r) { queued.add(r); }
            public void shutdown() { }
            public List<Runnable> shutdownNow() { return null; }
            public boolean isShutdown() { return false; }
            public boolean isTerminated() { return false; }
            public boolean awaitTermination(long t, TimeUnit u) { return false; }
        };
        CompleterFuture future = new TaskExecutor(service, "tag", 100).enqueue("p", true, new byte[0], "m");
        // The future stays pending until the queued runnable runs on the service; the completer's
        // tag starts as an empty string.
        assertFalse(future.isDone());
        assertEquals("", future.completer.tag);
        queued.get(0).run();
        assertEquals("p", future.get());
    }

    @Test
    public void enqueueOnAShutDownExecutorFailsTheFuture() {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.shutdown();
        CompleterFuture future = new TaskExecutor(service, "tag", 100).enqueue("p", false, null, null);
        ExecutionException e = assertThrows(ExecutionException.class, future::get);
        assertTrue(e.getCause() instanceof RejectedExecutionException);
        // Submitting to a shut-down service fails the future with RejectedExecutionException and
        // sets the completer's tag to EnqueueOperation.class.
        assertEquals(EnqueueOperation.class, future.completer.tag);
    }

    @Test
    public void randomProviderKeepsOneRandomPerThread() throws Exception {
        RandomProvider provider = new RandomProvider();
        Random mine = provider.getRandom();
        assertSame(mine, provider.getRandom());
        FutureTask<Random> other = new FutureTask<>(provider::getRandom);
        new Thread(other).start();
        // The same thread always gets the same Random, and another thread gets a different one.
        assertNotSame(mine, other.get());
    }

    @Test
    public void continuationResumesThroughItsOwner() {
        Object waiting = new Object();
        ContinuationState[] frame = new ContinuationState[1];
        ContinuationOwner owner = new ContinuationOwner() {
            @Override
            public Object begin(ContinuationState state) {
                frame[0] = state;
                return waiting;
            }
        };
        // `execute` returns whatever `begin` returns, here the waiting marker, and `begin` keeps
        // the state so it can be resumed later.
        assertSame(waiting, ContinuationOwner.execute(owner, null));
        assertEquals("done", frame[0].invokeSuspend("done"));
        // Resuming returns the value passed in and moves the label from its start to 1.
        assertEquals(1, frame[0].label);
    }

    @Test
    public void forwardingErrorTaskReportsOnlyKindOne() {
        List<Throwable> reported = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // The thread's handler is replaced to collect reports and restored in `finally`, so other
        // tests are unaffected.
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            Throwable cause = new IllegalStateException();
            assertFalse(new ForwardingErrorTask(null, true, 0).handleError(cause));
            assertTrue(reported.isEmpty());
            // Kind 0 returns false and reports nothing, while kind 1 passes the cause to the
            // current thread's handler and returns true.
            assertTrue(new ForwardingErrorTask(null, true, 1).handleError(cause));
            assertEquals(Arrays.asList(cause), reported);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void sessionHolderStartsFromTheProvidersSource() {
        SessionSource source = new SessionSource() { };
        // The holder's partial build starts from the same source object the provider was built
        // with.
        assertSame(source, new SessionHolder(new SetProviderBase(source)).buildPartial.source);
    }
}
