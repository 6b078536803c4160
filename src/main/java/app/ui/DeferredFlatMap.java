/*
 * For each subscription it calls the supplier for a source and passes that source to the mapper to
 * get a publisher. The downstream observer is subscribed to that publisher through a
 * TargetObserver, and a SourceRelay over the same TargetObserver is then attached to the supplied
 * source. If the supplier or mapper throws or returns null, the error goes to the observer through
 * EmptyDisposable.error and setup stops. Unmatched dispatch cases go to Observable4's dispatch.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class DeferredFlatMap<R, U> extends Observable4<R> {
    public final Callable<? extends RxSource<U>> supplier;

    public final Mapper2<? super Observable4<U>, ? extends Publisher<R>> mapper;

    public DeferredFlatMap(Callable<? extends RxSource<U>> supplier, Mapper2<? super Observable4<U>, ? extends Publisher<R>> mapper) {
        this.supplier = supplier;
        this.mapper = mapper;
    }

    // Dispatches on the opcode reduced by the runtime key.
    private Object handle(int opcode, Object... args) {
        // The remainder of the opcode divided by a value mixed from RandomSource picks the case;
        // with no match, default defers to the parent.
        int op = opcode % (0xbe4e639f ^ RandomSource.nextInt());
        switch (op) {
            case 202:
                ReactiveObserver call = (ReactiveObserver) args[0];
                Object supplied;
                Throwable error;
                try {
                    supplied = supplier.call();
                } catch (Throwable ex) {
                    error = ex;
                    UnexpectedExceptions.wrapAsRuntime(error);
                    EmptyDisposable.error(error, call);
                    return null;
                }
                String sourceMessage = StringDecoder.decode("", (short) (KeySource.nextInt() ^ 0x48ab));
                RxSource subject;
                Object mapped;
                try {
                    // The null check and the mapping share one try block, so a null supply and a
                    // mapper exception end the same way: wrapped, reported to the observer, and
                    // nothing subscribed.
                    subject = (RxSource) ConstantHolder3.requireNonNull(supplied, sourceMessage);
                    mapped = ((Mapper2) mapper).apply(subject);
                } catch (Throwable ex) {
                    error = ex;
                    UnexpectedExceptions.wrapAsRuntime(error);
                    EmptyDisposable.error(error, call);
                    return null;
                }
                // Builds the null-check message from its encoded form.
                short key = (short) (KeyProvider.nextInt() ^ 0x6215);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    codes[index] = codec.fromCode(value - (key + key + key + index));
                    index++;
                }
                String targetMessage = new String(codes, 0, index);
                Publisher target;
                try {
                    target = (Publisher) ConstantHolder3.requireNonNull(mapped, targetMessage);
                } catch (Throwable ex) {
                    error = ex;
                    UnexpectedExceptions.wrapAsRuntime(error);
                    EmptyDisposable.error(error, call);
                    return null;
                }
                // The mapped publisher is subscribed through targetObserver first; only then does
                // the supplied source get a SourceRelay that wraps that same observer.
                TargetObserver targetObserver = new TargetObserver<>(call);
                target.subscribe(targetObserver);
                subject.attach(new SourceRelay<>(targetObserver));
                return null;
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    /**
     * subscribeActual sends the observer through handle with a fixed opcode, while dispatch
     * exposes the same handler for any opcode.
     */
    @Override
    public void subscribeActual(ReactiveObserver<? super R> s) {
        handle(306352, s);
    }
}
