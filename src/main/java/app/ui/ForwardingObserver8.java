package app.ui;

public final class ForwardingObserver8 extends AbstractDisposableObserver2 {
    public final ResultObserver downstream;

    /**
     * This is the constructor for the {@link ForwardingObserver8} class.
     *
     * @param resultObserver The downstream {@link ResultObserver} that receives the forwarded events
     */
    public ForwardingObserver8(ResultObserver resultObserver) {
        super();
        this.downstream = resultObserver;
    }

    /**
     * {@inheritDoc}
     *
     * @param t The {@link Throwable} to forward
     */
    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    /**
     * {@inheritDoc}
     *
     * @param value The value to forward
     */
    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }
}
