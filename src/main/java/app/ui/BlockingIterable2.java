/*
 * Iterable over a publisher. Each iterator call builds a fresh BlockingIterator, subscribes it to
 * the source after adapting it through toObservable, SourceSubscribeAdapter and
 * DateFormatter.adapt, and returns it. Each iteration therefore starts its own subscription.
 */
package app.ui;

import java.util.Iterator;

public final class BlockingIterable2<T> implements Iterable<T>
{
    public final Publisher<T> source;

    public BlockingIterable2(final Publisher<T> source) {
        this.source = source;
    }

    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 6244:
                final BlockingIterator blockingIterator = new BlockingIterator<>();
                // The iterator is subscribed before it is returned, so items can start arriving
                // before the caller reads any.
                DateFormatter.adapt(new SourceSubscribeAdapter<>(MedicationDetailComposables.toObservable(source))).subscribe(blockingIterator);
                return blockingIterator;
        }
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator<T>)this.handleCall(1108384);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }
}
