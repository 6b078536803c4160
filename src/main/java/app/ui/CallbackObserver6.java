/*
 * Observes a stream item by item and stops at the first item its predicate rejects, then runs a
 * completion action. Every interface method forwards to dispatch with a fixed id, and dispatch
 * picks a case from the remainder of that id divided by a value built from RandomSource.nextInt3
 * and a constant. The upstream handle is stored in the object itself, because it extends
 * AtomicReference. The done flag lets only one terminal event reach the callbacks.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver6<T> extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<T>, SubscriptionHandle {
    public final Task2 completeAction;

    /**
     * Set by the first complete or error. After that, items are dropped, completes are ignored and
     * errors go to PenDispatcher.reportThrowable instead of the handler.
     */
    public boolean done;

    public final HolderSource<? super Throwable> errorHandler;

    public final ItemPredicate<? super T> predicate;

    public CallbackObserver6(ItemPredicate<? super T> predicate, HolderSource<? super Throwable> onError, Task2 onComplete) {
        super();
        this.predicate = predicate;
        this.errorHandler = onError;
        this.completeAction = onComplete;
    }

    @Override
    public final boolean isDisposed() {
        return (Boolean)dispatch(789711);
    }

    @Override
    public final void dispose() {
        this.dispatch(1201813);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle d) {
this.dispatch(19618, d);
    }

    @Override
    public final void onNext(T t) {
this.dispatch(1195029, t);
    }

    @Override
    public final void onError(Throwable t) {
this.dispatch(141723, t);
    }

    @Override
    public final void onComplete() {
this.dispatch(619190);
    }
@Override
public java.lang.Object dispatch(int id, java.lang.Object... args) {
  // Only the disposed check assigns b, so every other handled case returns null.
  Boolean b = null;
  int nextInt4 = RandomSource.nextInt3();
  switch ((id) % (0xbe4e639f ^ nextInt4)) {
    case 1705:  {
      DisposableHelper.dispose(this);
      break;
    }
    case 5967:
        b = DisposableHelper.isDisposed(get());
        break;
    case 6890:    {
      // A second completion does nothing, so completeAction runs at most once.
      if (done) {
            break;
        }

        done = true;

        try {
		completeAction.run();
        } catch (Throwable ex) {
            UnexpectedExceptions.wrapAsRuntime(ex);
            PenDispatcher.reportThrowable(ex);
        }
        break;
    }
    case 7017:    {
        Throwable throwable = (Throwable) args[0];
        // An error after a terminal event skips the handler and is reported globally.
        if (done) {
            PenDispatcher.reportThrowable(throwable);
            break;
        }

        done = true;
        try {
            errorHandler.accept(throwable);
        } catch (Throwable ex) {
            UnexpectedExceptions.wrapAsRuntime(ex);
            // When the handler itself throws, the original and the handler's exception are
            // reported together.
            PenDispatcher.reportThrowable(new CompositeException3(throwable, ex));
        }
        break;
    }
    case 7167:    {
        Object value = args[0];
        if (done) {
            break;
        }
        try {
            // True means the item is accepted and the stream keeps running.
            if (predicate.test((T) value)) {
                break;
            }
        } catch (Throwable ex) {
            UnexpectedExceptions.wrapAsRuntime(ex);
            // Disposing first stops upstream delivery before the error is signalled through
            // dispatch again.
            dispose();
            onError(ex);
            break;
        }
        // A rejected item ends the stream: upstream is disposed, then onComplete runs the
        // completion path under the done guard.
        dispose();
        onComplete();
        break;
    }
    case 7372:
        // setOnce stores the handle only when none has been set yet.
        DisposableHelper.setOnce(this, (SubscriptionHandle) args[0]);
        break;
    
    default: {
      return null;
    }
  }
  return b;
}
}
