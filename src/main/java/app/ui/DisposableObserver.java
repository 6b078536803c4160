package app.ui;

public final class DisposableObserver<T> extends SingleObserverBase<T> {
    public final ObservableSubject<T> parent;

    public DisposableObserver(ReactiveObserver<? super T> reactiveObserverDownstream, ObservableSubject<T> hybridObserverParent) {
        super(reactiveObserverDownstream);
        this.parent = hybridObserverParent;
    }

    @Override
    public void dispose() {
        // Only the first call moves to the disposed state (4) and detaches from the parent.
        if (getAndSet(4) != 4) {
            this.parent.removeObserver(this);
        }
    }

    public void onComplete() {
        if (!isDisposed()) {
            this.downstream.onComplete();
        }
    }
}
