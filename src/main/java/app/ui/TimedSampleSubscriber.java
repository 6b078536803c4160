/*
 * Samples an upstream flow on a fixed period. Each arriving item overwrites the value held in the
 * AtomicReference itself, and one branch takes and clears that value, forwarding it downstream
 * when demand allows. This object is scheduled as the periodic task once subscription succeeds.
 * Upstream is asked for Long.MAX_VALUE while downstream demand lives in requested. Error and
 * completion dispose the timer before notifying, and subclasses supply complete.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class TimedSampleSubscriber<T> extends AtomicReference<T> implements OnboardingAlertsObserver<T>, FlowSubscription, Runnable {
    public final ValueObserver<? super T> downstream;
    public final long period;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;
    /**
     * Holds outstanding downstream demand: request adds to it and each forwarded sample takes one
     * from it.
     */
    public final AtomicLong requested = new AtomicLong();
    /**
     * Holds the periodic task's disposable, so error, completion and cancel can stop it.
     */
    public final DisposableReference3 timer = new DisposableReference3();
    /**
     * The cancel branch dereferences this field, so it is assumed already set by subscription.
     */
    public FlowSubscription upstream;

    public abstract void complete();

    public TimedSampleSubscriber(ValueObserver<? super T> valueObserver, long time, TimeUnit timeUnit, Scheduler2 periodicScheduler) {
        this.downstream = valueObserver;
        this.period = time;
        this.unit = timeUnit;
        this.scheduler = periodicScheduler;
    }

    private Object handle(int variable, Object... args) {
        switch(variable % (0xbe4e639f ^ RandomSource.nextInt3())){
            case 7017:
                Throwable ex = (Throwable) args[0];
                // The timer is disposed first, so no sample is emitted after the error.
                DisposableHelper.dispose(this.timer);
                this.downstream.onError(ex);
                break;
            case 7167:
                // lazySet replaces any unsent value, so only the latest item per period survives;
                // items 1, 2, 3 in one period leave only 3.
                lazySet((T) args[0]);
                break;
            case 8312:
                long n = (long) args[0];
                // Only amounts accepted by validate are added to requested.
                if (SubscriptionHelper2.validate(n)) {
                    SaturatingLongMath.requested(this.requested, n);
                    break;
                }
                break;
            case 989:
                // Stops the periodic task before cancelling upstream.
                DisposableHelper.dispose(this.timer);
                this.upstream.cancel();
                break;
            case 2:
                // getAndSet(null) clears the slot atomically, so a value is delivered at most once
                // and an empty period emits nothing.
                T t = getAndSet(null);
                if (t != null) {
                    // With zero demand the sample cannot be delivered, so the subscription is
                    // cancelled and downstream gets a BindingRuntimeException instead.
                    if (this.requested.get() != 0) {
                        this.downstream.onNext(t);
                        SaturatingLongMath.produced(this.requested, 1);
                    } else {
                        cancel();
                        ValueObserver<? super T> observer = this.downstream;
                        // builds the error message from its encoded form
                        int seed = SeedSource.value();
                        short key = (short) (~16379 & seed | ~seed & 0x3ffb);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int encoded = reader.next();
                            CharCodec codec = CharCodec.forChar(encoded);
                            int decoded = codec.decode(encoded);
                            int offset = key + key + key;
                            int carry = index;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            codePoints[index] = codec.encode(decoded - offset);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        String message = new String(codePoints, 0, index);
                        observer.onError(new BindingRuntimeException(message));
                    }
                }
                break;
            case 6890:
                // Completion stops the timer first and then defers to the subclass's complete.
                DisposableHelper.dispose(this.timer);
                complete();
                break;
            case 7371:
                FlowSubscription s = (FlowSubscription) args[0];
                // Once validate accepts s, downstream sees onSubscribe before the timer starts.
                // Upstream is requested unbounded because pacing comes from the timer and
                // requested.
                if (SubscriptionHelper2.validate(this.upstream, s)) {
                    this.upstream = s;
                    this.downstream.onSubscribe(this);
                    DisposableReference3 timerRef = this.timer;
                    Scheduler2 timerScheduler = this.scheduler;
                    long delay = this.period;
                    // The period serves as both initial delay and interval, so the first sample
                    // comes one full period after subscription.
                    DisposableHelper.replace(timerRef, timerScheduler.schedulePeriodicallyDirect(this, delay, delay, this.unit));
                    s.request(Long.MAX_VALUE);
                    break;
                }
                break;
        }
        return null;
    }

    @Override // app.ui.FlowSubscription
    public void cancel() {
          handle(625535);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onSubscribe(FlowSubscription s) {
        handle(644163, s);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onNext(T t) {
        handle(705189, t);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onError(Throwable t) {
        handle(1011189, t);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onComplete() {
        handle(1060046);
    }

    @Override // app.ui.FlowSubscription
    public void request(long n) {
        handle(718580, n);
    }

    public void emit() {
           handle(146954);
    }


    @Override
    public Object dispatch(int variable, Object... args) {
        return handle(variable, args);
    }
}
