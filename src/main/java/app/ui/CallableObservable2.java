/*
 * Defers choosing a source until subscription. subscribeActual routes the observer through handle,
 * which calls the stored callable, requires a non-null result and subscribes the observer to the
 * returned source. Failures from the callable or from the null check go to the observer through
 * EmptyDisposable.error instead of propagating. Codes without a matching case are passed to the
 * superclass dispatch.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableObservable2<T> extends ActionConfig<T> {

    /**
     * Called afresh each time case 57 runs, so each subscription gets the source returned by its
     * own call.
     */
    public final Callable<? extends ReactiveSource<? extends T>> callable;

    public CallableObservable2(Callable<? extends ReactiveSource<? extends T>> callable) {
        this.callable = callable;
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {

            case 57: {
                ResultObserver10 observer = (ResultObserver10) args[0];
                Object value;
                try {
                    value = callable.call();
                } catch (Throwable e) {
                    UnexpectedExceptions.wrapAsRuntime(e);
                    EmptyDisposable.error(e, observer);
                    // Returning here without subscribing means the observer sees only the error.
                    return null;
                }
                int seedA = SeedRandom.nextInt();
                short mask = (short) (~-8123 & seedA | ~seedA & ~0x1fba);
                int seedB = SeedRandom.nextInt();
                short factor = (short) (~-14743 & seedB | ~seedB & ~0x3996);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    int charCode = codec.toCode(c);
                    int scaled = i * factor;
                    chars[i] = codec.fromCode((~mask & scaled | ~scaled & mask) + charCode);
                    i++;
                }
                // Serves as the exception text requireNonNull uses if the callable returned null.
                String message = new String(chars, 0, i);
                ReactiveSource next;
                try {
                    next = (ReactiveSource) ConstantHolder3.requireNonNull(value, message);
                } catch (Throwable e) {
                    UnexpectedExceptions.wrapAsRuntime(e);
                    EmptyDisposable.error(e, observer);
                    return null;
                }
                // The original observer is subscribed directly, so events from the returned source
                // reach it unchanged.
                next.subscribe(observer);
                return null;
            }

            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> observer) {
        handle(232731, observer);
    }
}
