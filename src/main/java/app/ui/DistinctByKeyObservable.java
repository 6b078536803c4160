/*
 * Operator that, for each subscription, gets a collection from collectionSupplier, checks it
 * through requireNonNull, and subscribes a DistinctSubscriber holding the downstream observer,
 * keySelector and that collection to the upstream source. A throw in either step is reported to
 * the observer and the upstream is then not subscribed.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class DistinctByKeyObservable<T, K> extends AbstractOperator2<T, T> {

    public final Mapper2<? super T, K> keySelector;

    /**
     * Called on every subscription, so each DistinctSubscriber gets the collection returned by its
     * own call.
     */
    public final Callable<? extends Collection<? super K>> collectionSupplier;

    public DistinctByKeyObservable(ObservableSource6<T> observableSource6, Mapper2<? super T, K> mapper2, Callable<? extends Collection<? super K>> callable) {
        super(observableSource6);
        this.keySelector = mapper2;
        this.collectionSupplier = callable;
    }

    private Object dispatchSwitch(int i, Object... objArr) {
        int modulus = 0xbe4e639f ^ RandomSource.nextInt3();
        int caseKey = i % modulus;
        switch (caseKey) {
            case 221: {
                ValueObserver valueObserver = (ValueObserver) objArr[0];
                Object supplied;
                // A throwing supplier goes to wrapAsRuntime and then ErrorReporter2.error with the
                // observer, and the method returns without subscribing upstream.
                try {
                    supplied = this.collectionSupplier.call();
                } catch (Throwable th) {
                    UnexpectedExceptions.wrapAsRuntime(th);
                    ErrorReporter2.error(th, valueObserver);
                    return null;
                }
                int firstKey = SeedRandom.nextInt();
                int secondKey = SeedRandom.nextInt();
                String message = ScreensKt.decode("",
                        (short) ((firstKey | 0xffffc499) & (~firstKey | ~-15207)), (short) (~-16899 & secondKey | ~secondKey & ~0x4202));
                Collection collection;
                try {
                    // The supplied value is checked with a message built just above; any throw
                    // takes the same error route.
                    collection = (Collection) ConstantHolder3.requireNonNull(supplied, message);
                } catch (Throwable th) {
                    UnexpectedExceptions.wrapAsRuntime(th);
                    ErrorReporter2.error(th, valueObserver);
                    return null;
                }
                // Only reached when both steps succeeded.
                this.source.subscribe(new DistinctSubscriber<>(valueObserver, this.keySelector, collection));
                return null;
            }
            default:
                return super.dispatch(caseKey, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSwitch(i, objArr);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        dispatchSwitch(1053377, valueObserver);
    }
}
