/*
 * A SchedulerWorker that runs tasks on an Android Handler. Scheduling wraps the runnable in a
 * DisposableRunnable2 and posts it as a delayed Message whose obj is this worker, then returns
 * that wrapper as the handle. Disposal sets the volatile flag and removes every callback and
 * message tokened with this worker, which is why each posted Message carries obj = this. Unmatched
 * keys fall through to the superclass dispatch.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends SchedulerWorker {
    /**
     * When true, each posted Message is marked asynchronous so the Looper does not hold it behind
     * synchronous barriers.
     */
    public final boolean async;
    /**
     * Volatile so that a dispose on one thread is seen by a schedule running on another.
     */
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerWorker(Handler handler, boolean z) {
        this.handler = handler;
        this.async = z;
    }

    private Object dispatchCore(int i, Object... objArr) {
        Object obj;
        int key = i % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            case 3:
                Runnable runnable = (Runnable) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                TimeUnit timeUnit = (TimeUnit) objArr[2];
                // A null task or unit fails with NullPointerException before anything is posted.
                if (runnable == null) {
                    int seed = RandomSource.nextInt3();
                    throw new NullPointerException(RestartHelper.decodeText("", (short) (seed ^ 27716), (short) (RandomSource.nextInt3() ^ 17678)));
                } else if (timeUnit == null) {
                    int seed = SeedHolder.seedKey();
                    throw new NullPointerException(OverviewScreenKt.decodeString("", (short) (seed ^ 6284)));
                } else if (this.disposed) {
                    return Disposables.INSTANCE;
                } else {
                    Runnable wrapRunnable = EventsHistoryServiceProxy.wrapRunnable(runnable);
                    DisposableRunnable2 scheduled = new DisposableRunnable2(this.handler, wrapRunnable);
                    Message obtain = Message.obtain(this.handler, scheduled);
                    // The token lets removeCallbacksAndMessages(this) find this message on
                    // dispose.
                    obtain.obj = this;
                    if (this.async) {
                        obtain.setAsynchronous(true);
                    }
                    // The delay is truncated to whole milliseconds; e.g. 1500 MICROSECONDS becomes
                    // 1 ms.
                    this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(longValue));
                    // Disposed while posting: withdraw the message again.
                    if (this.disposed) {
                        this.handler.removeCallbacks(scheduled);
                        return Disposables.INSTANCE;
                    }
                    return scheduled;
                }
            case 1705:
                // The flag is set before removal, so a schedule that posts concurrently sees it in
                // its second check and withdraws its own callback.
                this.disposed = true;
                this.handler.removeCallbacksAndMessages(this);
                return null;
            case 5967:
                return Boolean.valueOf(this.disposed);
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public void dispose() {
        dispatchCore(552775, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchCore(336609, new Object[0])).booleanValue();
    }

    @Override
    @SuppressLint({"NewApi"})
    public SubscriptionHandle schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        return (SubscriptionHandle) dispatchCore(747009, runnable, Long.valueOf(j), timeUnit);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }
}
