/*
 * Passes each item downstream and also to a consumer, in both normal and fused modes. In normal
 * mode onNext forwards the item first and then runs the consumer; in fused mode the consumer runs
 * on each item that poll takes from the queue. Keys not handled here fall through to the parent's
 * dispatch.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class DoOnEachFuseableSubscriber<T> extends BasicFuseableSubscriber<T, T> {

    public final Consumer2<? super T> onNextConsumer;

    public DoOnEachFuseableSubscriber(ValueObserver<? super T> actual, Consumer2<? super T> consumer) {
        super(actual);
        onNextConsumer = consumer;
    }

    private Object dispatchInternal(int key, Object... args) {
        T t1;
        int opcode = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (opcode) {
            case 7167:
                t1 = (T) args[0];
                if (done) {
                    return null;
                }
                downstream.onNext(t1);
                // The consumer runs here only when sourceMode is 0; in the other modes, poll
                // invokes it instead.
                if (sourceMode == 0) {
                    try {
                        onNextConsumer.accept(t1);
                    } catch (Throwable th) {
                        // A consumer failure goes to fail, after downstream has already received
                        // the item.
                        fail(th);
                    }
                }
                return null;
            case 7653:
                t1 = (T) queue.poll();
                if (t1 != null) {
                    // A consumer failure here is not caught; it propagates out of poll to the
                    // caller.
                    onNextConsumer.accept(t1);
                    break;
                }
                break;
            case 8328:
                // Fusion negotiation is delegated to establishFusion with the requested mode.
                return establishFusion((Integer) args[0]);
            default:
                return super.dispatch(opcode, args);
        }
        return t1;
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(460269, (Object) t);
    }

    @Override
    @Nullable
    public T poll() {
        return (T) dispatchInternal(1085301);
    }

    @Override
    public int requestFusion(int mode) {
        return ((Integer) dispatchInternal(94050, Integer.valueOf(mode))).intValue();
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
