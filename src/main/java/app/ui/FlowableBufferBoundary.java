/*
 * Wraps a source publisher so that each subscriber gets buffers of source items. An opening
 * publisher signals when each buffer starts, and the closing selector picks, per opening value,
 * the publisher that ends it. The supplier provides a fresh collection for each buffer.
 * Subscription goes through subscribeActual, which dispatches the downstream observer to the case
 * that builds a BufferBoundarySubscriber. Ids matching no local case are forwarded to the parent's
 * dispatch.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class FlowableBufferBoundary<T, U extends Collection<? super T>, Open, Close> extends DelegatingWrapper<T, U> {

    public final Publisher<? extends Open> openingIndicator;

    public final Mapper2<? super Open, ? extends Publisher<? extends Close>> closingSelector;

    public final Callable<U> bufferSupplier;

    public FlowableBufferBoundary(Publisher<T> source, Publisher<? extends Open> openingIndicator, Mapper2<? super Open, ? extends Publisher<? extends Close>> closingSelector, Callable<U> bufferSupplier) {
        super(source);
        this.openingIndicator = openingIndicator;
        this.closingSelector = closingSelector;
        this.bufferSupplier = bufferSupplier;
    }

    // Selects the operation by id modulo a key computed at runtime.
    public java.lang.Object dispatch(int i, java.lang.Object... args) {
        int caseId = i % (0xbe4e639f ^ DispatchKey.value());
        switch (caseId) {
            case 202: {
                final ReactiveObserver<? super U> actual = (ReactiveObserver<? super U>) args[0];
                final BufferBoundarySubscriber<T, U, Open, Close> parent =
                        new BufferBoundarySubscriber<T, U, Open, Close>(
                                actual,
                                openingIndicator,
                                closingSelector,
                                bufferSupplier);
                // The downstream observer gets the parent subscriber through onSubscribe before
                // the source is subscribed, so it holds the subscription before any item can
                // arrive.
                actual.onSubscribe(parent);

                source.subscribe(parent);
                return null;
            }
        }
        // The already reduced case id is passed up, not the original id.
        return super.dispatch(caseId, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super U> actual) {
        this.dispatch(441058, new java.lang.Object[]{actual});
    }

    public java.lang.Object dispatchCall(int id, java.lang.Object... args) {
        return dispatch(id, args);
    }

}
