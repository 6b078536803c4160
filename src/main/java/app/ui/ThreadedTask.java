package app.ui;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ThreadedTask {
    public static final SecureRandom RANDOM = new SecureRandom();
    
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public Thread worker;

    public abstract void runTask();

    // scales i by a random factor from 0.80 to 1.19
    private int nextDelay(int i) {
        return (int) ((RANDOM.nextInt(40) + 80) * i / 100f);
    }

    public static int scaledDelay(ThreadedTask task, int i) {
        return task.nextDelay(i);
    }

    public static AtomicBoolean stoppedFlag(ThreadedTask task) {
        return task.stopped;
    }

    public synchronized void startWith(int baseMin, int baseRange ) {
        if (worker != null) return;
        stopped.set(false);
        worker = new Thread(new RetryTask(this, baseMin, baseRange));
        worker.start();
    }

    public synchronized void stop() {
        stopped.set(true);
        worker = null;
    }
}
