/*
 * Emits an increasing Long counter to a ValueObserver, but only while the observer has requested
 * items. The class extends AtomicLong, and that atomic value is the outstanding request count:
 * request adds to it, and each emission takes one back off it through SaturatingLongMath. Every
 * run call tries to emit one value. If nothing is outstanding, run signals a BackpressureException
 * to the observer and disposes the upstream handle. Every public method routes through
 * dispatchCase with a fixed id.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class CounterSubscription
extends AtomicLong
implements FlowSubscription,
Runnable {
    /**
     * Holds the next value to send. It is read and then incremented on each emission, so the
     * values go out as 0, 1, 2 and so on, and it is also appended to the overflow error message.
     */
    public long emitted;
    /**
     * Holds the handle set by onSubscribe. Once it holds DisposableHelper.DISPOSED, run does
     * nothing further.
     */
    public final AtomicReference<SubscriptionHandle> upstream = new AtomicReference<>();
    public final ValueObserver<? super Long> downstream;

    public CounterSubscription(ValueObserver<? super Long> valueObserver) {
        this.downstream = valueObserver;
    }

    /**
     * The remainder of messageId modulo a RuntimeKey-derived divisor picks the case. An unmatched
     * remainder returns null with no side effect.
     */
    private Object dispatchCase(int messageId, Object ... args) {
        int n = messageId % (0xbe4e639f ^ RuntimeKey.value());
        switch (n) {
            default: {
                return null;
            }
            case 989: {
                DisposableHelper.dispose(this.upstream);
                break;
            }
            // Only amounts accepted by SubscriptionHelper2.validate are added to the outstanding
            // count. Others are ignored here.
            case 8312: {
                long value = (Long)args[0];
                if (SubscriptionHelper2.validate(value)) {
                    SaturatingLongMath.add(this, value);
                }
                break;
            }
            // Each run emits at most one value. For example, after request(2), two run calls send
            // 0 and 1 while the outstanding count is non-zero.
            case 8465: {
                if (this.upstream.get() != DisposableHelper.DISPOSED) {
                    if (this.get() != 0L) {
                        this.downstream.onNext(this.emitted++);
                        SaturatingLongMath.produced(this, 1L);
                        break;
                    }
                    // This point is reached when the outstanding count is zero. Signalling an
                    // error instead of emitting keeps the observer from receiving more values than
                    // it asked for.
                    ValueObserver<? super Long> valueObserver = this.downstream;
                    StringBuilder stringBuilder = new StringBuilder();
                    short key = (short)(StringKey.value() ^ 0x67a0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // decode the message prefix character by character
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        int shift = (key & key) + (key | key);
                        int carry = length;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codes[length] = codec.encode(code - shift);
                        length = (length & 1) + (length | 1);
                    }
                    String message = stringBuilder.append(new String(codes, 0, length)).append(this.emitted)
                            .append(StringDecoder.decode("",
                            (short)(RuntimeKey.value() ^ 0x7470))).toString();
                    valueObserver.onError(new BackpressureException(message));
                    // The upstream is disposed after onError, so later run calls see DISPOSED and
                    // stay silent.
                    DisposableHelper.dispose(this.upstream);
                }
                break;
            }
            // setOnce stores the handle into the AtomicReference through DisposableHelper rather
            // than by plain assignment.
            case 1: {
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle)args[0];
                DisposableHelper.setOnce(this.upstream, subscriptionHandle);
                break;
            }
        }
        return null;
    }

    @Override
    public void cancel() {
        this.dispatchCase(858209, new Object[0]);
    }

    @Override
    public Object dispatch(int messageId, Object ... args) {
        return this.dispatchCase(messageId, args);
    }

    @Override
    public void request(long l) {
        this.dispatchCase(632858, l);
    }

    @Override
    public void run() {
        this.dispatchCase(1049375, new Object[0]);
    }

    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        this.dispatchCase(293905, subscriptionHandle);
    }
}
