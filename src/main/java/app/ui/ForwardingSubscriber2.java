/*
 * Relays signals from an upstream flow to a ResultObserver3 and keeps a running count of delivered
 * items in pendingMask. onNext adds one and forwards the item, and onSubscribe hands the
 * subscription to the inherited arbiter. onComplete and onError first pass any nonzero count to
 * produced and reset it, then forward the terminal signal. Each public method goes through
 * runCase, whose switch falls back to the arbiter's dispatch.
 */
package app.ui;

/** Forwards every signal downstream and, on termination, reports the number of forwarded items to the arbiter. */
public final class ForwardingSubscriber2<R> extends SubscriptionArbiter implements OnboardingAlertsObserver<R> {
    /** Number of items forwarded through onNext since the last report. */
    public long pendingMask;
    public final ResultObserver3<R> downstream;

    public ForwardingSubscriber2(ResultObserver3<R> observer) {
        super(false);
        this.downstream = observer;
    }

    private Object runCase(int code, Object... args) {
        int index = code % (0xbe4e639f ^ RandomSource.nextInt3());
        return switch (index) {
            case 6890 -> {
                long mask = this.pendingMask;
                // A zero count skips produced entirely. The field is cleared before produced runs,
                // so the same items are not reported twice.
                if (mask != 0L) {
                    this.pendingMask = 0L;
                    produced(mask);
                }
                this.downstream.onComplete();
                yield null;
            }
            case 7017 -> {
                Throwable err = (Throwable) args[0];
                // Same flush as on completion, so the arbiter's count is settled before the error
                // is delivered.
                long mask2 = this.pendingMask;
                if (mask2 != 0L) {
                    this.pendingMask = 0L;
                    produced(mask2);
                }
                this.downstream.onError(err);
                yield null;
            }
            case 7167 -> {
                Object item = (Object) args[0];
                long count = this.pendingMask;
                long carry = 1L;
                // Adds carry to count bit by bit: XOR gives the sum without carries, and AND
                // shifted left gives the carries. From count 3 and carry 1: sum 2 carry 2, then
                // sum 0 carry 4, then sum 4 carry 0, so the count becomes 4.
                while (carry != 0L) {
                    long sum = count ^ carry;
                    carry = (count & carry) << 1;
                    count = sum;
                }
                // The count is stored before forwarding, so the item stays counted even if the
                // downstream onNext throws.
                this.pendingMask = count;
                this.downstream.onNext((R) item);
                yield null;
            }
            case 7371 -> {
                FlowSubscription sub = (FlowSubscription) args[0];
                // The arbiter's setSubscription receives the upstream subscription; nothing is
                // signalled downstream here.
                setSubscription(sub);
                yield null;
            }
            default -> super.dispatch(index, args);
        };
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onComplete() {
        runCase(876356);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onError(Throwable th) {
        runCase(594825, th);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onNext(R r) {
        runCase(545991, r);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onSubscribe(FlowSubscription s) {
        runCase(460473, s);
    }

    @Override // app.ui.SubscriptionArbiter
    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }
}
