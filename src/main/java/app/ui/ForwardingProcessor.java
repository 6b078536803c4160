/*
 * Subscribes each downstream observer to the wrapped publisher, wrapping the observer in a
 * SafeObserver2 first. subscribeActual hands the observer to run. Codes that run does not handle
 * itself fall through to DelegatingWrapper's dispatch with the reduced code.
 */
package app.ui;

public final class ForwardingProcessor<T> extends DelegatingWrapper<T, T> {
    public ForwardingProcessor(EventPublisher<T> publisher) {
        super(publisher);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        run(159400, observer);
    }

    private Object run(int i, Object... args) {
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 202:
                this.source.subscribe(new SafeObserver2<>((ReactiveObserver<? super T>) args[0]));
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }
}
