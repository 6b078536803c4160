/*
 * Runs a task at most once while another thread may dispose it before or during execution, with
 * the inherited AtomicInteger holding the state: ready, running, done, interrupting or
 * interrupted. The running thread is published in runner so a disposer can interrupt it, and the
 * interrupting state holds the runner back until that interrupt has been delivered and can be
 * cleared. The path that settles the final state calls cleanup, and releasing this entry from a
 * non-null parent ReadinessGate happens in one case.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class CancellableRunnable extends AtomicInteger implements Runnable, SubscriptionHandle {

    public static final long SERIAL_ID = -3603436687413320876L;

    public static final int STATE_READY = 0;

    public static final int STATE_RUNNING = 1;

    public static final int STATE_DONE = 2;

    public static final int STATE_INTERRUPTING = 3;

    public static final int STATE_INTERRUPTED = 4;

    public final Runnable task;

    public final ReadinessGate parent;

    /**
     * Set only while the task is executing so a disposer knows which thread to interrupt; volatile
     * so the write is seen across threads.
     */
    public volatile Thread runner;

    public CancellableRunnable(Runnable run, ReadinessGate parent) {
        this.task = run;
        this.parent = parent;
    }

    private Object dispatchLocal(int code, Object... args) { int selector = code % (0xbe4e639f ^ DispatchKey.value()); switch (selector) {
                case 8465:
                    // The cheap state check avoids publishing the runner when the task has already
                    // run or been disposed.
                    if (get() == STATE_READY) {
                        // runner is written before the CAS so a disposer that sees RUNNING finds
                        // the thread to interrupt.
                        runner = Thread.currentThread();

                        // Losing this CAS means a disposer moved READY to INTERRUPTED first, so
                        // the task is skipped and runner is reset.
                        if (compareAndSet(STATE_READY, STATE_RUNNING)) {
                            try {
                                task.run();
                            } catch (Throwable ex) {
                                runner = null;
                                // A failed CAS means a disposer took RUNNING to INTERRUPTING; the
                                // loop waits until it reaches INTERRUPTED, then Thread.interrupted
                                // clears the flag it set so it does not affect whatever this
                                // thread runs next.
                                if (!compareAndSet(STATE_RUNNING, STATE_DONE)) {
                                    while (get() == STATE_INTERRUPTING) {
                                        Thread.yield();
                                    }
                                    Thread.interrupted();
                                } else {
                                    // Only the thread that reaches DONE itself calls cleanup; when
                                    // a disposer won the race, the disposer has already called it.
                                    cleanup();
                                }
                                // The task's exception is rethrown after the state is settled, so
                                // the caller still sees the failure.
                                throw ex;
                            }
                            runner = null;
                            if (!compareAndSet(STATE_RUNNING, STATE_DONE)) {
                                while (get() == STATE_INTERRUPTING) {
                                    Thread.yield();
                                }
                                Thread.interrupted();
                            } else {
                                cleanup();
                            }
                        } else {
                            runner = null;
                        }
                    }
                    break;
                case 1:
                    if (parent != null) {
                        parent.release(this);
                    }
                    break;
                case 5967:
                    // DONE, INTERRUPTING and INTERRUPTED all count as disposed, since each is
                    // numbered 2 or higher.
                    return get() >= STATE_DONE;
                case 1705:
                    // Retries until a transition sticks, since the runner may change the state
                    // between the read and the CAS; any state of 2 or higher makes dispose do
                    // nothing.
                    for (;;) {
                        int s = get();
                        if (s >= STATE_DONE) {
                            return null;
                        }
                        if (s == STATE_READY) {
                            // Disposal before start goes straight to INTERRUPTED, so a later run
                            // finds a non-READY state and never executes the task.
                            if (compareAndSet(STATE_READY, STATE_INTERRUPTED)) {
                                cleanup();
                                return null;
                            }
                        } else
                        if (compareAndSet(STATE_RUNNING, STATE_INTERRUPTING)) {
                            Thread w = runner;
                            if (w != null) {
                                w.interrupt();
                                runner = null;
                            }
                            set(STATE_INTERRUPTED);
                            cleanup();
                            return null;
                        }
                    }
                default: return null; } return null; }

    @Override
    public boolean isDisposed() {
        return (Boolean)dispatchLocal(826449);
    }

    @Override
    public void dispose() {
        dispatchLocal(626251);
    }

    @Override
    public void run() {
        dispatchLocal(1196327);
    }

    public void cleanup() {
        dispatchLocal(453103);
    }

@Override public Object dispatch(int code, Object... args) { return dispatchLocal(code,args); } }
