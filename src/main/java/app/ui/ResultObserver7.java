/*
 * Feeds the outcome of one inner source back into a ConcatMapSubscriber. A success stores the item
 * and sets sourceMode to 2, while completion or error resets sourceMode to 0; in each of these
 * cases drain is then called so the parent acts on the new state. The AtomicReference this class
 * extends holds the current SubscriptionHandle, which onSubscribe swaps in through
 * DisposableHelper.replace.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver7<R> extends AtomicReference<SubscriptionHandle>
        implements ResultObserver10<R> {

    public static final long serialVersionUID = -3051469169682093892L;
    public final ConcatMapSubscriber<?, R> source;

    public ResultObserver7(ConcatMapSubscriber<?, R> parent) {
        this.source = parent;
    }

    private Object dispatchImpl(int avoidSameTwice, Object... paramsStack) {
        ConcatMapSubscriber<?, R> concatMapSubscriber;
        switch(avoidSameTwice % (0xbe4e639f^RandomSource.nextInt3())) {
            case 6890:
                concatMapSubscriber = source;
                concatMapSubscriber.sourceMode = 0;
                concatMapSubscriber.drain();
                return null;
            case 7017:
                Throwable throwable = (Throwable)paramsStack[0];
                concatMapSubscriber = source;
                // When addThrowable returns false, the error is not recorded in the parent and
                // goes to PenDispatcher.reportThrowable instead.
                if(ExceptionHelper2.addThrowable(concatMapSubscriber.errors, throwable)) {
                    // Only modes other than ErrorMode.END dispose upstream here; with END,
                    // upstream keeps running.
                    if(concatMapSubscriber.errorMode != ErrorMode.END) {
                        concatMapSubscriber.upstream.dispose();
                    }

                    concatMapSubscriber.sourceMode = 0;
                    concatMapSubscriber.drain();
                    return null;
                }

                PenDispatcher.reportThrowable(throwable);
                return null;
            case 7372:
                DisposableHelper.replace(this, ((SubscriptionHandle)paramsStack[0]));
                return null;
            case 7383:
                R r = (R)paramsStack[0];
                concatMapSubscriber = source;
                // item is written before sourceMode and drain, so drain already sees the value
                // when it reads mode 2.
                concatMapSubscriber.item = r;
                concatMapSubscriber.sourceMode = 2;
                concatMapSubscriber.drain();

        }
        return null;
    }

    @Override
    public void onComplete() {
        dispatchImpl(1145768, new Object[0]);
    }

    @Override
    public void onError(Throwable throwable) {
        dispatchImpl(729531, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
        dispatchImpl(521704, disposable);
    }

    @Override
    public void onSuccess(R r) {
        dispatchImpl(362517, r);
    }

    @Override
    public Object dispatch(int curSum, Object... args) {
        return dispatchImpl(curSum, args);
    }
}
