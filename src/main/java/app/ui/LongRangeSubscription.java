/*
 * Emits consecutive `Long` values from `start` through `end` inclusive to a `ValueObserver`, one
 * value per `run` call. The class itself, as an `AtomicLong`, holds the count of outstanding
 * requests, which `request` raises and each emission lowers. `cancel`, completion and backpressure
 * errors all dispose the stored upstream handle, after which `run` does nothing.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LongRangeSubscription extends AtomicLong implements FlowSubscription, Runnable {
    public final ValueObserver<? super Long> downstream;
    public final long end;
    /**
     * Next value to emit. It is a plain field changed only in `run`, so `run` calls must not
     * overlap.
     */
    public long index;
    public final AtomicReference<SubscriptionHandle> upstream = new AtomicReference<>();

    public LongRangeSubscription(ValueObserver<? super Long> downstream, long start, long end) {
        this.downstream = downstream;
        this.index = start;
        this.end = end;
    }

    public void onSubscribe(SubscriptionHandle disposable) {
        // Stores the handle that `cancel` and `run` later dispose.
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper2.validate(n)) {
            SaturatingLongMath.addRequested(this, n);
        }
    }

    @Override
    public void cancel() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.upstream.get() == DisposableHelper.DISPOSED) {
            return;
        }
        // `r` is the number of values still requested.
        long r = get();
        if (r != 0) {
            long j = this.index;
            this.downstream.onNext(Long.valueOf(j));
            // `end` is inclusive. With start 3 and end 5, three `run` calls emit 3, 4 and 5, and
            // the third also completes.
            if (j == this.end) {
                // Checked again because `onNext` may have cancelled.
                if (this.upstream.get() != DisposableHelper.DISPOSED) {
                    this.downstream.onComplete();
                }
                DisposableHelper.dispose(this.upstream);
                return;
            }
            this.index = 1 + j;
            // `Long.MAX_VALUE` means unbounded demand, so the count is never decremented.
            if (r != Long.MAX_VALUE) {
                decrementAndGet();
                return;
            }
            return;
        }
        // No demand is pending. The value at `index` is not emitted; instead an error naming that
        // index is sent and the stream is disposed.
        short messageKey = (short) (MessageSeed.get() ^ 0x1c02);
        short stepKey = (short) (MessageSeed.get() ^ 0x91);
        int[] messageCodes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            messageCodes[length] = table.charAt(table.indexOf(codePoint) - (length * stepKey ^ messageKey));
            length++;
        }
        this.downstream.onError(new BackpressureException(new String(messageCodes, 0, length) + this.index + ShiftDecoder.decode("", (short) (TextSeed.get() ^ 0x5745))));
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
