/*
 * Relays an observer's callbacks to a DisposableEmitter: items go to onNext, completion to
 * onComplete, and errors to emitError. Each callback enters one private switch with its own method
 * ID. Codes the switch does not match are handed to AbstractDisposableObserver.
 */
package app.ui;

public final class ObserverAdapter16 extends AbstractDisposableObserver {
    public final DisposableEmitter emitter;

    public ObserverAdapter16(DisposableEmitter disposableEmitter) {
        this.emitter = disposableEmitter;
    }

    @Override
    public Object dispatch(final int _methodId, Object... args) {
        return dispatchEvent(_methodId, args);
    }

    @Override
    public void onNext(Object t) {
        dispatchEvent(815403, t);
    }

    @Override
    public void onComplete() {
        // An empty argument array is passed because completion carries no value.
        dispatchEvent(141596, new Object[0]);
    }

    // Forwards each event to the emitter; unknown codes go to the superclass.
    private Object dispatchEvent(final int flags, Object... args) {
        int code = flags % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 6890:
                emitter.onComplete();
                return null;
            case 7017:
                // The error is forwarded as is; a null throwable reaches emitError unchanged.
                Throwable throwable = (Throwable) args[0];
                emitter.emitError(throwable);
                return null;
            case 7167:
                Object value = (Object) args[0];
                emitter.onNext(value);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        dispatchEvent(754023, throwable);
    }
}
