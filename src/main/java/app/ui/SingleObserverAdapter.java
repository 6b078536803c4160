/*
 * Turns a single-value source into a yes/no answer. A received value is compared with expected and
 * the comparison is sent downstream, completion without a value sends false, and an error is
 * forwarded. Every terminal path sets upstream to DISPOSED before signalling, so isDisposed
 * reports the finished state afterwards. The adapter itself is handed downstream as the disposable
 * handle.
 */
package app.ui;

public final class SingleObserverAdapter implements ResultObserver10<Object>, SubscriptionHandle {
    public final SingleCallback<? super Boolean> downstream;
    public final Object expected;
    /**
     * Null until onSubscribe accepts a handle; replaced by DISPOSED on dispose or on any terminal
     * signal.
     */
    public SubscriptionHandle upstream;

    public SingleObserverAdapter(SingleCallback<? super Boolean> downstream, Object expected) {
        this.downstream = downstream;
        this.expected = expected;
    }

    private Object handle(int opcode, Object... args) {
        Boolean result = null;
        int index = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 1705:
                // Disposes the real upstream first, then swaps in the marker so later calls see
                // the disposed state.
                upstream.dispose();
                upstream = DisposableHelper.DISPOSED;
                break;
            case 5967:
                result = upstream.isDisposed();
                break;
            case 6890:
                upstream = DisposableHelper.DISPOSED;
                downstream.onSuccess(Boolean.FALSE);
                break;
            case 7017:
                Throwable throwable = (Throwable) args[0];
                upstream = DisposableHelper.DISPOSED;
                downstream.onError(throwable);
                break;
            case 7372:
                SubscriptionHandle subscription = (SubscriptionHandle) args[0];
                // The handle is stored and downstream is notified only when validate accepts the
                // handle.
                if (DisposableHelper.validate(upstream, subscription)) {
                    upstream = subscription;
                    downstream.onSubscribe(this);
                }
                break;
            case 7383:
                Object newValue = args[0];
                upstream = DisposableHelper.DISPOSED;
                // Sends the comparison result; for example, a received 5 with expected 5 sends
                // true, and any other value sends false.
                downstream.onSuccess(ConstantHolder3.areEqual(newValue, expected));
                break;
        }
        return result;
    }

    @Override
    public void dispose() {
        handle(1705, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        // The Boolean set by handle is unboxed here.
        return (Boolean) handle(875433, new Object[0]);
    }

    @Override
    public void onComplete() {
        handle(411008, new Object[0]);
    }

    @Override
    public void onError(Throwable throwable) {
        handle(472365, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        handle(962560, subscription);
    }

    @Override
    public void onSuccess(Object newValue) {
        handle(558453, newValue);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
