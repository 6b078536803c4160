/*
 * Builds an observable of buffers. Subscribing wraps the downstream observer in an InnerSource,
 * then subscribes the main source with a BufferSubscriber7 that gets the buffer supplier and the
 * boundary stream. A new subscriber is created for each subscription, so observers never share
 * buffers.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundaryObservable<T, U extends Collection<? super T>, B> extends DelegatingWrapper<T, U> {
    public final StreamSource<B> boundary;
    public final Callable<U> bufferSupplier;

    public BufferBoundaryObservable(StreamSource<T> source, StreamSource<B> boundarySource, Callable<U> callable) {
        super(source);
        this.boundary = boundarySource;
        this.bufferSupplier = callable;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super U> reactiveObserver) {
        handle(845176, reactiveObserver);
    }

    private Object handle(int selector, Object... args) {
        int index = selector % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (index) {
            case 202: {
                ReactiveObserver reactiveObserver = (ReactiveObserver)args[0];
                this.source.subscribe(new BufferSubscriber7<>(new InnerSource<>(reactiveObserver), this.bufferSupplier, this.boundary));
                return null;
            }
            // Selectors that match no case here go to the parent's dispatch, so the inherited
            // handlers can still be reached.
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
