/*
 * A consumer that passes each Throwable it receives to PenDispatcher.reportThrowable. accept sends
 * the item to handle with a fixed selector whose remainder modulo a value mixed from
 * RandomSource.nextInt3() picks the reporting case. Other remainders do nothing.
 */
package app.ui;

public final class UncaughtErrorConsumer implements Consumer2 {
    @Override
    public void accept(Object obj) {
        handle(808656, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                Throwable th = (Throwable) objArr[0];
                PenDispatcher.reportThrowable(th);
                return null;
            default:
                return null;
        }
    }
}
