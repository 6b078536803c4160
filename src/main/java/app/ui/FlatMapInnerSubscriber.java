/*
 * Serves a FlatMapSubscriber parent as a one-shot inner subscriber. The value case disposes this
 * subscriber, clears it from the parent's current slot, queues the parent's SENTINEL and drains
 * the parent. The error case cancels the parent's upstream and records the error in the parent's
 * errors before draining. The no-argument case cancels upstream and marks the parent done. A done
 * flag makes each later signal a no-op, except that a late error goes to
 * PenDispatcher.reportThrowable.
 */
package app.ui;

public final class FlatMapInnerSubscriber<T, B> extends DisposableSubscriber2<B> {

    public final FlatMapSubscriber<T, B> parent;

    /**
     * Set by whichever case runs first; after that, the value and no-argument cases return at
     * once.
     */
    public boolean done;

    private Object dispatchEvent(int event, Object... args) {
        // Event codes are reduced by a runtime key before being matched.
        int reduced = event % (0xbe4e639f ^ DispatchKey.value());
        switch (reduced) {
            case 7167: {
                B v = (B)(args[0]);
                if (done) {
                    return null;
                }
                // Set before dispose and drain so that a re-entrant signal during those calls
                // already finds done true.
                done = true;
                dispose();
                FlatMapSubscriber<T, B> p = parent;
                // compareAndSet clears the slot only if it still holds this subscriber, so a newer
                // inner subscriber already swapped in stays in place.
                p.current.compareAndSet(this, null);
                p.queue.offer(FlatMapSubscriber.SENTINEL);
                p.drain();
                return null;
            }
            case 7017: {
                Throwable ex = (Throwable)(args[0]);
                if (done) {
                    PenDispatcher.reportThrowable(ex);
                    return null;
                }
                done = true;
                FlatMapSubscriber<T, B> p = parent;
                p.upstream.cancel();
                // When addThrowable returns false the error was not recorded, so it is reported
                // rather than silently lost.
                if (ExceptionHelper2.addThrowable(p.errors, ex)) {
                    p.done = true;
                    p.drain();
                } else {
                    PenDispatcher.reportThrowable(ex);
                }
                return null;
            }
            case 6890: {
                if (done) {
                    return null;
                }
                done = true;
                FlatMapSubscriber<T, B> p = parent;
                p.upstream.cancel();
                p.done = true;
                p.drain();
                return null;
            }
            default:
                // Unmatched codes go to the superclass dispatcher with the already reduced code,
                // not the original one.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public void onComplete() {
        dispatchEvent(349778);
    }

    @Override
    public void onError(Throwable ex) {
        dispatchEvent(227445, ex);
    }

    @Override
    public void onNext(B v) {
        dispatchEvent(925617, v);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return dispatchEvent(event, args);
    }

    public FlatMapInnerSubscriber(FlatMapSubscriber<T, B> parent) {
        this.parent = parent;
    }
}
