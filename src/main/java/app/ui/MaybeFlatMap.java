/*
 * Maps one held item to a source and connects the downstream observer to it. subscribeActual goes
 * through the local dispatcher, which first runs the mapper on the item. A null mapping is
 * reported as an error, with a message built by the code-point loop. A source that is also a
 * Callable is called directly, and its value is delivered through a ScalarSubscription4, or
 * completion is sent if it returns null. Any other source is subscribed with the observer.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class MaybeFlatMap<T, R> extends ObservableSource6<R> {
    public final T item;
    public final Mapper2<? super T, ? extends Source3<? extends R>> mapper;

    public MaybeFlatMap(T item, Mapper2<? super T, ? extends Source3<? extends R>> mapper) {
        this.item = item;
        this.mapper = mapper;
    }

    private Object dispatchLocal(int i, Object... args) {
        int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
        case 221: {
            ValueObserver observer = (ValueObserver) args[0];
            Object mapped;
            try {
                // A mapper failure is sent to the observer as an error and nothing is subscribed.
                mapped = mapper.apply(item);
            } catch (Throwable throwable) {
                ErrorReporter2.error(throwable, observer);
                return null;
            }
            short mask = (short) (PcgRandom.getSeedInt() ^ 0x1f62);
            short step = (short) (PcgRandom.getSeedInt() ^ 0x716);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(c);
                int shift = codec.getShift(c);
                // Each code point is remapped with a shift that mixes the mask with its position
                // times step; the resulting string is the message for the null check below.
                codes[length] = codec.mapChar(shift - (mask ^ (length * step)));
                length++;
            }
            String message = new String(codes, 0, length);
            Source3<? extends R> source;
            try {
                source = (Source3<? extends R>) ConstantHolder3.requireNonNull(mapped, message);
            } catch (Throwable throwable) {
                ErrorReporter2.error(throwable, observer);
                return null;
            }
            if (source instanceof Callable) {
                R result;
                try {
                    result = ((Callable<R>) source).call();
                } catch (Throwable throwable) {
                    UnexpectedExceptions.propagate(throwable);
                    ErrorReporter2.error(throwable, observer);
                    return null;
                }
                // A null from call() means there is no value, so the observer only gets
                // completion.
                if (result == null) {
                    ErrorReporter2.complete(observer);
                    return null;
                }
                observer.onSubscribe(new ScalarSubscription4<>(observer, result));
                return null;
            }
            source.subscribe(observer);
            return null;
        }
        default:
            return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return this.dispatchLocal(i, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> observer) {
        this.dispatchLocal(1090115, observer);
    }
}
