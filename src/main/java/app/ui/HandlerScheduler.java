/*
 * Runs runnables on an Android Handler, either directly through scheduleDirect or through a
 * HandlerWorker that shares the same handler and async flag. Each direct request wraps the
 * runnable, posts it as a delayed Message, and returns the ScheduledRunnable as its handle.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Android-specific Scheduler which posts actions to a Handler.
 * <p>Note that this uses {@link Message#obtain(Handler, Runnable)} to
 * allocate Messages.</p>
 */
public final class HandlerScheduler extends Scheduler2 {

    /**
     * When true, each posted message is marked asynchronous, so synchronization barriers on the
     * looper do not hold it back.
     */
    public final boolean async;

    public final Handler handler;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public SchedulerWorker createWorker() {
        return (SchedulerWorker) dispatchPrivate(110215);
    }

    private Object dispatchPrivate(int _methodId, java.lang.Object... args) {
        int caseId = _methodId % (0xbe4e639f ^ DispatchKey.value());
        switch (caseId) {
            case 1: {
                // The worker receives the same handler and flag, so its tasks run on the same
                // looper.
                return new HandlerWorker(handler, async);
            }
            case 4: {
                Runnable run = (Runnable) args[0];
                long delay = (long) args[1];
                TimeUnit unit = (TimeUnit) args[2];
                // A null runnable or unit is rejected before anything is posted.
                if (run == null) {
                    int messageKey = MessageKey.value();
                    throw new NullPointerException(StringCipher.decode("", (short) (~4114 & messageKey | ~messageKey & 0x1012)));
                }
                if (unit == null) {
                    // Decodes the exception message code point by code point.
                    int seedKey = CipherKey.value();
                    short seed = (short) (~15839 & seedKey | ~seedKey & 0x3ddf);
                    int stepKey = CipherKey.value();
                    short step = (short) (~21139 & stepKey | ~stepKey & 0x5293);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[length] = codec.fromIndex(codec.toIndex(codePoint) + (length * step ^ seed));
                        length++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, length));
                }

                // Wrapping comes before ScheduledRunnable, so the wrapped form is what the handler
                // finally runs.
                run = EventsHistoryServiceProxy.wrapRunnable(run);

                ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
                // Message.obtain takes a message from the platform pool and sets scheduled as its
                // callback, so the handler runs it instead of calling handleMessage.
                Message message = Message.obtain(handler, scheduled);
                if (async) {
                    message.setAsynchronous(true);
                }
                // toMillis truncates, so a delay of 500 microseconds becomes 0 ms and the message
                // is queued for immediate delivery.
                handler.sendMessageDelayed(message, unit.toMillis(delay));

                return scheduled;
            }
            // Unmatched cases go to Scheduler2's dispatch with the reduced caseId.
            default: return super.dispatch(caseId, args);
        }
    }

    /**
     * The lint suppression covers setAsynchronous in the scheduling path, which lint flags as a
     * newer API.
     */
    @SuppressLint("NewApi")
    @Override
    public SubscriptionHandle scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // The ScheduledRunnable returned by the dispatch case is cast to SubscriptionHandle here.
        return (SubscriptionHandle) dispatchPrivate(710272, run, delay, unit);
    }

    @Override
    public Object dispatch(int _methodId, java.lang.Object... args) {
        return dispatchPrivate(_methodId,args);
    }
}
