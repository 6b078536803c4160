/*
 * Boundary observer for a WindowSplitSubscriber. Each boundary item asks the parent to emit. The
 * first error or completion cancels the parent's upstream, marks the parent finished and drains
 * it, and the done flag keeps this from happening twice.
 */
package app.ui;

public final class SafeObserver6<T, B> extends DisposableSubscriber2<B> {

    public final WindowSplitSubscriber<T, B> parent;

    public boolean done;

    public SafeObserver6(WindowSplitSubscriber<T, B> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(B t) {
        if (done) {
            return;
        }
        parent.emit();
    }

    @Override
    public void onError(Throwable t) {
        // Errors that arrive after termination cannot reach the parent, so they go to the global
        // handler.
        if (done) {
            PenDispatcher.reportThrowable(t);
            return;
        }
        done = true;
        WindowSplitSubscriber<T, B> p = parent;
        SubscriptionHelper2.cancel(p.upstream);
        // If the parent does not accept the error into its error holder, it is reported globally
        // and the parent is not finished here.
        if (ExceptionHelper2.addThrowable(p.errors, t)) {
            p.finished = true;
            p.drain();
        } else {
            PenDispatcher.reportThrowable(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        WindowSplitSubscriber<T, B> p = parent;
        SubscriptionHelper2.cancel(p.upstream);
        p.finished = true;
        p.drain();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        int id = i % (0xbe4e639f ^ DispatchKey.value());
        // Ids 6890, 7017 and 7167 route to the three callbacks and return null; any other id goes
        // to the parent's dispatch.
        switch (id) {
            case 6890:
                onComplete();
                break;
            case 7017:
                onError((Throwable) args[0]);
                break;
            case 7167:
                onNext((B) args[0]);
                break;
            default:
                return super.dispatch(id, args);
        }
        return null;
    }
}
