/*
 * Consumer that passes an IOException to the handleError method of the SafeOutputStream it was
 * built with.
 */
package app.ui;

import java.io.IOException;

public final class ErrorConsumer7 implements ConsumerBridge {
    public final SafeOutputStream handler;

    public ErrorConsumer7(SafeOutputStream safeOutputStream) {
        this.handler = safeOutputStream;
    }

    private Object dispatchAccept(int i, Object... objArr) {
        IOException iOException;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                // The cast rejects any object that is not an IOException with ClassCastException
                // before handleError runs; a null passes the cast unchanged.
                iOException = (IOException) objArr[0];
                this.handler.handleError(iOException);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object obj) {
        dispatchAccept(24912, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchAccept(i, objArr);
    }
}
