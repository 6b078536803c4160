/*
 * Operator that wraps each downstream observer in an OverflowBufferSubscriber sized by bufferSize
 * and subscribes that wrapper to the upstream source. subscribeActual and dispatch both go through
 * handle, and any opcode it does not match falls through to the superclass dispatch.
 */
package app.ui;

public final class BufferedObservable<T> extends AbstractOperator2<T, T> {
    public final int bufferSize;

    public BufferedObservable(final ObservableSource6<T> observableSource6, final int bufferSize) {
        super(observableSource6);
        this.bufferSize = bufferSize;
    }

    private Object handle(int opcode, Object... args) {
        // The computed key, not the raw opcode, is what gets forwarded to super.dispatch.
        int key = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 221:
                final ValueObserver eventListener = (ValueObserver) args[0];
                // The value of bufferSize set in the constructor is passed to every new
                // subscriber.
                this.source.subscribe(new OverflowBufferSubscriber<T>(eventListener, this.bufferSize));
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }

    @Override
    public void subscribeActual(final ValueObserver<? super T> parent) {
        handle(734981,parent);
    }
}
