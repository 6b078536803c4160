/*
 * Subscribes a downstream observer to the wrapped source through a ResourceSubscriber. Afterwards
 * it passes that subscriber's upstream handle to the CompletableSource kept in contract.
 */
package app.ui;

public final class ObservableSubscribeOn<T> extends DelegatingWrapper<T, T> {
    public final CompletableSource contract;

    public ObservableSubscribeOn(ObservableSource<T> source, CompletableSource contract) {
        super(source);
        this.contract = contract;
    }

    private Object invoke2(int sel, Object... args) {
        int index = sel % (0xbe4e639f ^ Xorshift.nextInt3());
        switch (index) {
            case 202 -> {
                var observer = (Observer<? super T>) args[0];
                ResourceSubscriber<T> rs = new ResourceSubscriber<>(observer);
                // The observer gets its handle before source.subscribe runs.
                observer.onSubscribe(rs);
                source.subscribe(rs);
                // rs.upstream is read only after source.subscribe returns, once the source has had
                // its chance to set it.
                contract.attach(rs.upstream);
            }
            default -> {
                // Selectors not handled here fall through to DelegatingWrapper's dispatch.
                return super.dispatch(index, args);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int sel, Object... args) {
        return invoke2(sel, args);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        invoke2(955390, observer);
    }
}
