/*
 * Passes an inner stream's signals on to the FlatMapMainSubscriber it was built with: values are
 * queued and may start a drain, errors go to the parent's innerError, and completion calls the
 * parent's onComplete. Each callback hands a fixed id and its arguments to execute, which picks a
 * branch from that id reduced by a modulus computed per call; ids matching no case go to the
 * superclass dispatch.
 */
package app.ui;

public final class DrainingSubscriber2<T, B> extends DisposableSubscriber2<B> {

    public final FlatMapMainSubscriber<T, B, ?> parent;

    public DrainingSubscriber2(FlatMapMainSubscriber<T, B, ?> parent) {
        this.parent = parent;
    }

    private Object execute(int id, Object... args) {
        int modulus = SeedProvider4.nextInt3() ^ 0xbe4e639f;
        Object ret = null;
        switch (id % modulus) {
            case 7167:
                B value = (B) args[0];
                FlatMapMainSubscriber<T, B, ?> main = parent;
                // The value is wrapped with null as its first component, so the queued entry
                // carries no T item.
                main.queue.offer(new TypedValue2<T, B>(null, value));
                // drain runs only when hasPendingWork reports true; otherwise the value stays
                // queued.
                if (main.hasPendingWork()) {
                    main.drain();
                }
                break;
            case 7017:
                Throwable error = (Throwable) args[0];
                parent.innerError(error);
                break;
            case 6890:
                parent.onComplete();
                break;
            default:
                return super.dispatch(id % modulus, args);
        }
        return ret;
    }

    @Override
    public void onNext(B value) {
        execute(141873, value);
    }

    @Override
    public void onError(Throwable error) {
        execute(1035681, error);
    }

    @Override
    public void onComplete() {
        execute(864110);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }
}
