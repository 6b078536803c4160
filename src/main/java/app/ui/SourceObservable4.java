package app.ui;

/** Wraps a {@link SubscribableSource2}. */
public final class SourceObservable4<T> extends ObservableSource6<T> {

    /** The wrapped source. */
    public final SubscribableSource2<? extends T> source;
    
    /**
     * Constructs an instance wrapping the given source.
     * @param source the source instance
     */
    public SourceObservable4(SubscribableSource2<? extends T> source) {
        this.source = source;
    }
    
    private Object dispatchCore(int i, Object... objArr) {
        // The modulus maps each call key onto a case label; unknown labels go to the superclass.
        int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 221:
                ValueObserver<? super T> valueObserver = (ValueObserver) objArr[0];
                this.source.subscribe(new SuccessSubscriber<>(valueObserver));
                return null;
            default:
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        dispatchCore(906425, observer);
    }

}
