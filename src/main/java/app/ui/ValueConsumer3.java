/*
 * Stores each value it receives into target by calling DisposableHelper.set, routed through a
 * code-based dispatch shared with route. accept and route both end in the same switch. Codes whose
 * remainder misses the listed case return null and do nothing.
 */
package app.ui;

/**
 * {@link Consumer2} that stores each received handle into {@link #target}
 * via {@link DisposableHelper#set}.
 */
public final class ValueConsumer3 implements Consumer2 {
    public final SourceHolder2 source;

    public final AtomicSubscriber2 target;

    public ValueConsumer3(SourceHolder2 source, AtomicSubscriber2 target) {
        this.source = source;
        this.target = target;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ IntentKeys.dispatchKey())) {
            case 0x1a4:
                // Casts the first argument to SubscriptionHandle, so a non-null value of another
                // type throws ClassCastException before target is touched.
                DisposableHelper.set(target, (SubscriptionHandle) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void accept(Object value) {
        // Passes the received value as the single dispatch argument, making it args[0].
        dispatch(0xb07f6, value);
    }

    @Override
    public Object route(final int code, final Object... args) {
        // Forwards the caller's array itself, so its first element becomes args[0].
        return dispatch(code, args);
    }
}
