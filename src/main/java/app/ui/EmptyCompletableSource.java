/*
 * Routes subscription, dispatch and call through one private handler. Depending on the remainder
 * of its code, the handler completes the given observer through EmptyDisposable, does nothing, or
 * forwards to the parent's dispatch.
 */
package app.ui;

public final class EmptyCompletableSource extends Observable4<Object> implements TaskCallable<Object> {

    private Object handle(int i, Object... os) {
        int code = i % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (code) {
            case 202:
                EmptyDisposable.complete((ReactiveObserver) os[0]);
                break;
            case 970:
                break;
            default:
                // An unmatched remainder is passed to the parent as the reduced code, not the
                // original argument.
                return super.dispatch(code, os);
        }
        return null;
    }

    public static final Observable4<Object> INSTANCE = new EmptyCompletableSource();

    @Override
    public void subscribeActual(ReactiveObserver<? super Object> observer) {
        handle(930898, observer);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    @Override
    public Object call() {
        return (Object) handle(49954, new Object[0]);
    }
}
