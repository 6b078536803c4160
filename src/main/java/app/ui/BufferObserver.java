/*
 * Observes boundary signals for a BufferMain: each item calls main.next(), and the first error or
 * completion disposes the parent's boundary, sets its done flag and drains it; the local done flag
 * makes later signals no-ops.
 */
package app.ui;

public final class BufferObserver<T, B> extends AbstractDisposableObserver<B> {

    public final BufferMain<T, B> main;
    
    public boolean done;

    public BufferObserver(BufferMain<T, B> parent) {
        this.main = parent;
    }

    @Override
    public void onNext(B t) {
        if (done) {
            return;
        }
        main.next();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            PenDispatcher.reportThrowable(t);
            return;
        }
        done = true;
        BufferMain<T, B> b = main;
        DisposableHelper.dispose(b.boundary);
        // If the error cannot be added to the parent's error holder, it is reported instead and
        // the parent is not marked done.
        if (ExceptionHelper2.addThrowable(b.errors, t)) {
            b.done = true;
            b.drain();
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
        BufferMain<T, B> b = main;
        DisposableHelper.dispose(b.boundary);
        b.done = true;
        b.drain();
    }
}
