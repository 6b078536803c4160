/*
 * Buffer operator that picks one of three subscriber types each time a downstream observer
 * subscribes, by comparing size with skip. Equal values use BufferExactSubscriber, which emits
 * consecutive buffers of exactly size items. A skip larger than size uses BufferSubscriber3, and a
 * smaller skip uses BufferSubscriber. Each choice gets the same observer, size and supplier, and
 * only the last two receive skip as well.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferSkipOperator<T, C extends Collection<? super T>>
extends AbstractOperator2<T, C> {
    public final int size;
    public final int skip;
    public final Callable<C> bufferSupplier;

    public BufferSkipOperator(ObservableSource6<T> ObservableSource6, int n, int n2, Callable<C> callable) {
        super(ObservableSource6);
        this.size = n;
        this.skip = n2;
        this.bufferSupplier = callable;
    }

    private Object dispatchImpl(int n, Object ... args) {
        int n1 = n % (0xbe4e639f ^ DispatchKey.value());
        switch (n1) {
            case 221: {
                ValueObserver ValueObserver = (ValueObserver)((Object)args[0]);
                // For example, size 3 and skip 3 take the exact path, while size 3 and skip 2 take
                // the final path.
                if (this.size == this.skip) {
                    this.source.subscribe(new BufferExactSubscriber<T, C>(ValueObserver, this.size, this.bufferSupplier));
                    return null;
                }
                if (this.skip > this.size) {
                    this.source.subscribe(new BufferSubscriber3<T, C>(ValueObserver, this.size, this.skip, this.bufferSupplier));
                    return null;
                }
                this.source.subscribe(new BufferSubscriber<T, C>(ValueObserver, this.size, this.skip, this.bufferSupplier));
                return null;
            }
        }
        // Codes this branch does not handle go on to the base operator's dispatch, which receives
        // the already reduced value.
        return super.dispatch(n1, args);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchImpl(n, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super C> ValueObserver) {
        this.dispatchImpl(196157, ValueObserver);
    }
}
