/*
 * Observer that passes every item downstream and also hands it to a consumer. In non-fused mode,
 * onNext delivers the item first and then runs the consumer. A throwing consumer goes to failWith.
 * In fused mode, items are pulled with poll, which runs the consumer on each non-null item it
 * takes from the queue. requestFusion defers to the parent.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class DoOnNextObserver<T> extends BasicFuseableObserver<T, T> {

    public final Consumer2<? super T> onNextConsumer;

public DoOnNextObserver(ReactiveObserver<? super T> actual,
                                Consumer2<? super T> onNextConsumer) {
            super(actual);
            this.onNextConsumer = onNextConsumer;
        }

    private Object dispatchCase(int caseId, Object[] args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7167: {
                Object value = args[0];
                // Downstream gets the item before the consumer runs, so a consumer failure is
                // reported after the item was already delivered.
                this.actual.onNext((T) value);
                // A nonzero fusionMode means items reach the consumer through poll, so running it
                // here as well is skipped.
                if (this.fusionMode == 0) {
                    try {
                        this.onNextConsumer.accept((T) value);
                    } catch (Throwable throwable) {
                        // Returns at once after failWith so nothing further runs for this item.
                        this.failWith(throwable);
                        return null;
                    }
                }
                return null;
            }
            case 8328:
                return super.requestFusionMode((Integer) args[0]);
            case 7653:
                // A null from poll means the queue is empty: the consumer is not called and null
                // is returned. An exception from accept here is not caught and reaches the caller
                // of poll.
                Object value = this.queue.poll();
                if (value != null) {
                    this.onNextConsumer.accept((T) value);
                }
                return value;
            default:
                return super.dispatch(caseId, args);
        }
    }

@Override
        public void onNext(T value) {
            dispatchCase(864387, new Object[]{value});
        }

    @Nullable
        @Override
        public T poll() {
            return (T) dispatchCase(240327, new Object[0]);
        }

    @Override
        public int requestFusion(int mode) {
            return (Integer) dispatchCase(412446, new Object[]{mode});
        }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }
}
