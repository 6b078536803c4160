/*
 * An observable that wraps each downstream observer in SubscriberWrapper4 and subscribes either a
 * DrainingSubscriber or a ResumableContinuation to the source, each built with the other source.
 * The draining flag, fixed at construction, picks between the two. subscribeActual and dispatch go
 * through handle, which reduces its selector modulo a RandomSource-derived value and sends
 * unmatched indices to the parent's dispatch.
 */
package app.ui;

public final class SwitchingObservable<T> extends ObservableSource6<T> {
    public final Source3<T> source;
    public final Source3<?> other;
    public final boolean draining;

    public SwitchingObservable(Source3<T> source, Source3<?> other, boolean draining) {
        this.source = source;
        this.other = other;
        this.draining = draining;
    }

    private Object handle(int selector, Object... args) {
        int caseIndex = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseIndex) {
            case 221 -> {
                //noinspection unchecked
                ValueObserver<? super T> observer = (ValueObserver<? super T>)args[0];
                // One wrapper is made per subscription, so each observer gets its own parent, and
                // the chosen inner subscriber reports to that wrapper.
                SubscriberWrapper4<T> parent = new SubscriberWrapper4<>(observer);
                if (draining) {
                    source.subscribe(new DrainingSubscriber<>(parent, other));
                } else {
                    source.subscribe(new ResumableContinuation<>(parent, other));
                }
                return null;
            }
            default -> {
                return super.dispatch(caseIndex, args);
            }
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        handle(441077, observer);
    }
}
