/*
 * Wraps a source stream so that each subscription attaches a BufferedSubscriber5 to the source,
 * handing it both the buffer supplier and the supplier of a second stream of type B.
 * subscribeActual and dispatch both go through dispatchInternal, which either performs this wiring
 * or passes the call on to the parent class.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferedCollectionOperator<T, U extends Collection<? super T>, B> extends DelegatingWrapper<T, U> {
    public final Callable<? extends StreamSource<B>> boundarySupplier;
    public final Callable<U> bufferSupplier;

    public BufferedCollectionOperator(StreamSource<T> source, Callable<? extends StreamSource<B>> boundarySupplier, Callable<U> bufferSupplier) {
        super(source);
        this.boundarySupplier = boundarySupplier;
        this.bufferSupplier = bufferSupplier;
    }

    private Object dispatchInternal(int _instruction, Object... _args) {
        // The instruction code is reduced modulo a value mixed with RandomSource.nextInt3(). Any
        // other result is passed to the parent's dispatch as the reduced value, not as the
        // original code.
        int selector = _instruction % (0xBE4E639F ^ RandomSource.nextInt3());
        if (selector != 202) {
            return super.dispatch(selector, _args);
        }
        ReactiveObserver observer = (ReactiveObserver) _args[0];
        // The downstream observer is wrapped in InnerSource before the new subscriber is attached,
        // so the source only ever sees the wrapping subscriber.
        this.source.subscribe(new BufferedSubscriber5<>(new InnerSource<>(observer), this.bufferSupplier, this.boundarySupplier));
        return null;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super U> reactiveObserver) {
        this.dispatchInternal(355336, reactiveObserver);
    }

    @Override
    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }
}
