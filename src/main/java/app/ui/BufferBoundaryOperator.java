/*
 * Holds an upstream source, an opening source, a selector that maps each opening value to a
 * closing source, and a supplier of collections. When an observer subscribes, all four go to a new
 * BufferBoundarySubscriber3. subscribeActual sends a fixed code to dispatchImpl, whose subscribing
 * case wires the observer to that subscriber before connecting upstream.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundaryOperator<T, U extends Collection<? super T>, Open, Close>
        extends AbstractOperator2<T, U> {

    /**
     * Final and set once in the constructor, so every subscription shares the same opening source.
     */
    public final Source3<? extends Open> openSource;

    /**
     * Given each value from openSource, this returns the source handed to the subscriber alongside
     * it.
     */
    public final Mapper2<? super Open, ? extends Source3<? extends Close>> closeSelector;

    /**
     * Passed unchanged to each subscriber, which creates its collections from it.
     */
    public final Callable<U> bufferSupplier;

    public BufferBoundaryOperator(ObservableSource6<T> source, Source3<? extends Open> openSource,
                                  Mapper2<? super Open, ? extends Source3<? extends Close>> closeSelector,
                                  Callable<U> bufferSupplier) {
        super(source);
        this.openSource = openSource;
        this.closeSelector = closeSelector;
        this.bufferSupplier = bufferSupplier;
    }

    private Object dispatchImpl(int t, Object... v) {
        int operation = t % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (operation) {
            case 221: {
                ValueObserver observer = (ValueObserver) v[0];
                // Each subscription gets a fresh subscriber, so no buffering state is shared
                // between observers.
                BufferBoundarySubscriber3<T, U, Open, Close> parent = new BufferBoundarySubscriber3<T, U, Open, Close>(
                        observer, openSource, closeSelector, bufferSupplier);
                // onSubscribe runs before source.subscribe, so the observer holds the subscriber
                // before the upstream can emit anything to it.
                observer.onSubscribe(parent);
                source.subscribe(parent);
                return null;
            }
            default:
                // Codes no case handles go to AbstractOperator2's dispatch.
                return super.dispatch(operation, v);
        }
    }

    @Override
    public Object dispatch(int t, Object... v) {
        return dispatchImpl(t, v);
    }

    @Override
    public void subscribeActual(ValueObserver<? super U> t) {
        dispatchImpl(232895, t);
    }

}
