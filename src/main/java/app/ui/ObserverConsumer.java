/*
 * Adapts a ReactiveObserver to the Consumer2 callback type: each accepted value is forwarded to
 * the observer's onNext.
 */
package app.ui;

public final class ObserverConsumer<T> implements Consumer2<T> {
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                // The value is cast to T unchecked; only case 420 acts, and every other selector
                // returns null without touching the observer.
                this.observer.onNext((T) args[0]);
                break;
            default:
                break;
        }
        return null;
    }

    public final ReactiveObserver<T> observer;

    public ObserverConsumer(ReactiveObserver<T> observer) {
        this.observer = observer;
    }

    @Override
    public void accept(T value) {
        this.handle(624966, new Object[] {value});
    }

    @Override
    public Object dispatch(int i, Object... args)
    {
        return this.handle(i, args);
    }
}
