package unnamed;

import android.os.SystemClock;

import java.util.PriorityQueue;
import java.util.concurrent.Executor;

/**
 * Utility for scheduling delayed tasks using a time-ordered queue.
 * Tasks are stored in a priority queue and handed to the executor
 * once runDueTasks() finds them due.
 */
public final class DelayedExecutor implements DelayedScheduler {

    public final Executor executor;
    public final PriorityQueue<DelayedTask> delayedTasks = new PriorityQueue<DelayedTask>();

    public DelayedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void postDelayed(long delayMillis, Runnable command) {
        // A delay of zero or less goes straight to the executor, and an exception from execute
        // here reaches the caller, unlike in runDueTasks.
        if(delayMillis <= 0) {
            // Non-positive delay → hand off immediately
            executor.execute(command);
        }
        else {
            // Register task with computed due time
            long dueTime = SystemClock.elapsedRealtime() + delayMillis;

            synchronized (delayedTasks) {
                delayedTasks.add(new DelayedTask(dueTime, command));
            }
        }
    }

    @Override
    public final void runDueTasks() {
        PriorityQueue<DelayedTask> dueTasks;

        synchronized (delayedTasks) {
            if(delayedTasks.isEmpty()) {
                return;
            }

            dueTasks = new PriorityQueue<DelayedTask>();

            long now = SystemClock.elapsedRealtime();

            DelayedTask nextTask = delayedTasks.peek();

            // Relies on peek() returning the earliest due time and stops at the first task not yet
            // due. At now=10499 a task due at 10500 stays queued; at 10500 it runs.
            while (nextTask != null && nextTask.dueTime <= now) {
                dueTasks.add(nextTask);
                delayedTasks.poll();

                nextTask = delayedTasks.peek();
            }
        }

        // Runs outside the lock, so commands that post new delayed tasks do not wait on it; those
        // tasks go into delayedTasks and run on a later call.
        for(DelayedTask t : dueTasks) {
            // A throwing or rejecting execute drops only that task, already polled from the queue,
            // and the remaining tasks still run.
            try {
                executor.execute(t.runnable);
            }
            catch (RuntimeException e) {
                // Execution errors are ignored
            }
        }
    }

}
