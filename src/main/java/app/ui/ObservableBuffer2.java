/*
 * Operator that collects source items into collections made by bufferSupplier, working alongside
 * the boundary source, and emits them downstream. Subscribing wraps the observer in
 * SubscriberWrapper4 and subscribes a BufferSubscriber2 to the source. Codes with no case go to
 * the superclass dispatch.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ObservableBuffer2<T, U extends Collection<? super T>, B> extends AbstractOperator2<T, U> {
    public final Source3<B> boundary;
    public final Callable<U> bufferSupplier;

    public ObservableBuffer2(ObservableSource6<T> source, Source3<B> boundary, Callable<U> bufferSupplier) {
        super(source);
        this.boundary = boundary;
        this.bufferSupplier = bufferSupplier;
    }

    private Object route(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 221: {
                ValueObserver valueObserver = (ValueObserver) objArr[0];
                // A new BufferSubscriber2 is made for each subscription, so buffer state is never
                // shared between observers.
                this.source.subscribe(new BufferSubscriber2<>(new SubscriberWrapper4<>(valueObserver), this.bufferSupplier, this.boundary));
                return null;
            }
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void subscribeActual(ValueObserver<? super U> t) {
        route(1188083, t);
    }
}
