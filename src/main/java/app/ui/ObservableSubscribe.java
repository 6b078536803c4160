package app.ui;

public final class ObservableSubscribe<T> extends Observable6<T> {
    public final EventRouteInput<T> source;
    public final CompletableSource scheduler;

    public ObservableSubscribe(EventRouteInput<T> source2, CompletableSource scheduler2) {
        this.source = source2;
        this.scheduler = scheduler2;
    }

    private Object dispatchOp(int $$op, Object... $$args) {
        int op = $$op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 54:
                SingleCallback<? super T> observer = (SingleCallback) $$args[0];
                this.scheduler.subscribe(new AtomicSubscriber<>(observer, this.source));
                return null;
            default:
                return super.dispatch(op, $$args);
        }
    }

    @Override // app.ui.Observable6
    public void subscribeActual(SingleCallback<? super T> observer) {
        dispatchOp(159252, observer);
    }

    @Override // app.ui.Observable6
    public Object dispatch(int $$op, Object... $$args) {
        return dispatchOp($$op, $$args);
    }
}
