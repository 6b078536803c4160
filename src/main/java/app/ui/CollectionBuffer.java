/*
 * Buffers a source publisher's items into a collection. For each subscription it gets a collection
 * from the buffer supplier and subscribes the source with a BufferSubscriber6 holding the observer
 * and that collection. A supplier that throws or returns null sends the error to the observer
 * instead. subscribeActual and dispatch both run through the private handler, which passes
 * unmatched cases to the parent's dispatch.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectionBuffer<T, U extends Collection<? super T>> extends DelegatingWrapper<T, U> {

    public final Callable<U> bufferSupplier;

    public CollectionBuffer(Publisher<T> source, int count) {
        super(source);
        // The count constructor builds its supplier through SupplierFactory instead of taking one.
        this.bufferSupplier = SupplierFactory.createSupplier(count);
    }

    public CollectionBuffer(Publisher<T> source, Callable<U> bufferSupplier) {
        super(source);
        this.bufferSupplier = bufferSupplier;
    }

    // Dispatches on the opcode reduced by the runtime key.
    private Object handle(int opcode, Object... args) {
        // The case comes from the remainder of the opcode divided by a value mixed from
        // RandomSource; a remainder with no case here goes to DelegatingWrapper's dispatch.
        int op = opcode % (0xbe4e639f ^ RandomSource.nextInt());
        switch (op) {
            case 202:
                ReactiveObserver call = (ReactiveObserver) args[0];
                Collection listReactiveObserver;
                Throwable error;
                try {
                    // The supplier is called anew for every observer this case handles.
                    listReactiveObserver = bufferSupplier.call();
                } catch (Throwable ex) {
                    error = ex;
                    // A supplier failure goes through wrapAsRuntime and is then delivered to the
                    // observer as an error; returning here means the source is not subscribed.
                    UnexpectedExceptions.wrapAsRuntime(error);
                    EmptyDisposable.error(error, (ReactiveObserver) call);
                    return null;
                }
                // Builds the null-check message from its encoded form.
                short key = (short) (MersenneTwister.nextInt() ^ 0x2b86);
                short key2 = (short) (MersenneTwister.nextInt() ^ 0x4c2);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + key2);
                    index++;
                }
                String message = new String(codes, 0, index);
                try {
                    // A null collection counts as a failure and takes the same error route.
                    listReactiveObserver = (Collection) ConstantHolder3.requireNonNull(listReactiveObserver, message);
                } catch (Throwable ex2) {
                    error = ex2;
                    UnexpectedExceptions.wrapAsRuntime(error);
                    EmptyDisposable.error(error, (ReactiveObserver) call);
                    return null;
                }
                source.subscribe(new BufferSubscriber6(call, listReactiveObserver));
                return null;
        }
        return super.dispatch(op, args);
    }

    @Override
    public Object dispatch( int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super U> s) {
        handle(588010, s);
    }
}
