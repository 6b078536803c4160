/*
 * Consumer that forwards each value it accepts, as a Throwable, to the held observer's onError.
 */
package app.ui;

public final class ErrorConsumer9<T> implements Consumer2 {
    public final ValueObserver<T> emitter;

    public ErrorConsumer9(ValueObserver<T> valueObserver) {
        this.emitter = valueObserver;
    }

    private Object dispatchError(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 420:
                // The argument is cast to Throwable, so a value of any other type throws
                // ClassCastException before reaching the emitter.
                this.emitter.onError((Throwable) (Object) objArr[0]);
                return null;
            default:
                // Selectors whose remainder is not 420 do nothing and return null.
                return null;
        }
    }

    @Override
    public void accept(Object obj) {
        dispatchError(49404, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchError(i, objArr);
    }
}
