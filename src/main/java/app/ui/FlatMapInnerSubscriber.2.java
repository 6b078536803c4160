package app.ui;

/** Inner subscriber that reports its completion back to its parent subscriber. */
public final class FlatMapInnerSubscriber<T, V>
                extends DisposableSubscriber2<V> {
    /** The parent subscriber. */
    public final FlatMapMainSubscriber<T, ?, V> parent;
    /** The key queued to the parent on completion. */
    public final DrainState<T> key;
    /**
     * Keeps track of the completion of this current
     * inner source.
     */
    public boolean done;
    public FlatMapInnerSubscriber(FlatMapMainSubscriber<T, ?, V> parent,
                                  DrainState<T> key) {
        this.parent = parent;
        this.key = key;
    }

    @Override
    public void onNext(V t) {
        // The first item ends this inner source: upstream is disposed, and only completion goes
        // on, not the item itself.
        dispose();
        onComplete();
    }

    @Override
    public void onError(Throwable t) {
        // After completion or an error, later errors go to global reporting instead of the parent.
        if (done) {
            PenDispatcher.reportThrowable(t);
            return;
        }
        done = true;
        parent.innerError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;

        // Register and queue before draining so drainLoop finds this entry; only the caller that
        // wins tryAcquireDrain runs it.
        parent.innerSet.add(this);
        parent.queue.offer(new TypedValue2<T, V>(key, null));

        if (parent.tryAcquireDrain()) {
            parent.drainLoop();
        }
    }

    // Routes a numeric call code to the matching member; unknown codes go to the superclass.
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) args[0]);
                return null;
            case 7167:
                onNext((V) args[0]);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }
}
