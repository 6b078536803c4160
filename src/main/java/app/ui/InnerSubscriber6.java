/*
 * Observes one inner completable source for a FlatMapSubscriber6 parent, keeping its own handle in
 * the AtomicReference it extends. Completion clears the parent's active flag and calls drain. An
 * error is added to the parent's errors and then either ends the whole flow at once or is left in
 * errors for drain, depending on the parent's errorMode.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber6 extends AtomicReference<SubscriptionHandle> implements CompletableObserver {
    public InnerSubscriber6(
    FlatMapSubscriber6<?> parent) {
        this.parent =
        parent;
    }

    private Object handleEvent(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 7372: {
            SubscriptionHandle d = (SubscriptionHandle) param[0];

                        // Stores the handle through DisposableHelper.replace, which works on this
                        // AtomicReference.
                        DisposableHelper.replace(this, d);

            break;
        }

        case 6890: {
            
            FlatMapSubscriber6<?> p = parent;

                        p.active = false;
                        p.drain();

            break;
        }

        case 7017: {
            Throwable e = (Throwable) param[0];

                        
                        FlatMapSubscriber6<?> p = parent;

                        // When addThrowable refuses the error, it goes to
                        // PenDispatcher.reportThrowable instead of downstream.
                        if (ExceptionHelper2.addThrowable(p.errors, e)) {
                            if (p.errorMode == ErrorMode.IMMEDIATE) {
                                p.upstream.cancel();
                                
                                // terminate hands back the collected errors and leaves TERMINATED
                                // behind, so a second caller gets the marker and downstream sees
                                // at most one onError.
                                e = ExceptionHelper2.terminate(p.errors);

                                if (e != ExceptionHelper2.TERMINATED) {
                                    p.downstream.onError(e);
                                }

                                // The parent's work counter: the queue is cleared here only when
                                // it was 0, and the increment leaves it non-zero afterwards.
                                if (p.getAndIncrement() == 0) {
                                    p.queue.clear();
                                }

                            } else {
                                // Other error modes only mark the inner source finished and call
                                // drain, leaving the error stored in errors.
                                p.active = false;
                                p.drain();
                            }
                        } else {
                            PenDispatcher.reportThrowable(e);
                        }

            break;
        }}
        return null;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        handleEvent(374752, 
        d);
    }

    @Override
    public void onError(Throwable e) {
        handleEvent(717285, 
        e);
    }

    @Override
    public void onComplete() {
        handleEvent(557960);
    }

    public static final long serialVersionUID = 5638352172918776687L;

    public final FlatMapSubscriber6<?> parent;

    @Override
    public Object dispatch(int code, Object... param) {
        return handleEvent(code, param);
    }

}
