package app.ui;

/**
 * Forwards a {@link Throwable} to a downstream {@link Consumer2}, wrapped into an error
 * {@link Notification2}.
 *
 * @param <T> the value type
 */
public final class NotificationConsumer<T> implements Consumer2 {

    public final Consumer2<? super Notification2<T>> downstream;

    public NotificationConsumer(Consumer2<? super Notification2<T>> downstream) {
        this.downstream = downstream;
    }

    private Object dispatch(int code, Object... obj) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                downstream.accept(Notification2.error((Throwable) obj[0]));
                return null;
        }

        return null;
    }
    @Override
    public void accept(Object value) {
        dispatch(967854, value);
    }

    @Override
    public Object dispatchEntry(int code, Object... obj) {
        return dispatch(code, obj);
    }
}
