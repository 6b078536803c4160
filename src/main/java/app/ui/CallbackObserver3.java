/*
 * Observer that routes a result, an error or completion to one of three supplied callbacks and can
 * also be disposed. It is itself an atomic reference holding the upstream subscription handle.
 * Every terminal method first marks the reference disposed and only then runs its callback. A
 * throw from a callback is not propagated; it goes to PenDispatcher.reportThrowable. dispatch
 * exposes the same operations through remainder codes.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver3<T>
extends AtomicReference<SubscriptionHandle>
implements ResultObserver10<T>, SubscriptionHandle, Handler2 {

    public final Consumer2<? super T> onNextConsumer;
    public final Consumer2<? super Throwable> onErrorConsumer;
    public final Task2 onCompleteAction;
    
    public CallbackObserver3(Consumer2<? super T> onSuccess,
			Consumer2<? super Throwable> onError, Task2 onComplete) {
    	onNextConsumer = onSuccess;
    	onErrorConsumer = onError;
    	onCompleteAction = onComplete;
	}

	@Override
    public void onSubscribe(SubscriptionHandle d) {
        // Stores the upstream handle through DisposableHelper.setOnce.
        DisposableHelper.setOnce(this, d);
    }
    
    @Override
    public void onSuccess(T t) {
        // Marks the observer disposed before running the callback, so isDisposed already reports
        // true while the consumer runs. lazySet is an ordered write without a full fence.
        lazySet(DisposableHelper.DISPOSED);
        try {
        	onNextConsumer.accept(t);
        } catch (Throwable ex) {
            // The exception goes to wrapAsRuntime and then to the reporter, so the caller of
            // onSuccess does not see it from here.
            UnexpectedExceptions.wrapAsRuntime(ex);
            PenDispatcher.reportThrowable(ex);
        }
    }
    
    @Override
    public void onError(Throwable ex) {
        lazySet(DisposableHelper.DISPOSED);
        try {
        	onErrorConsumer.accept(ex);
        } catch (Throwable inner) {
            UnexpectedExceptions.wrapAsRuntime(inner);
            
            // Reports the original error and the consumer's failure together, so neither is lost.
            PenDispatcher.reportThrowable(new CompositeException3(ex, inner));
        }
    }
    
    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
        	onCompleteAction.run();
        } catch (Throwable ex) {
            UnexpectedExceptions.wrapAsRuntime(ex);
            
            PenDispatcher.reportThrowable(ex);
        }
    }
    
    @Override
    public boolean hasHandler() {
		// Reports a real handler only when the error consumer is something other than
		// Functions.EMPTY_CONSUMER.
		return onErrorConsumer != Functions.EMPTY_CONSUMER;
	}
    
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
    
    @Override
    public boolean isDisposed() {
        // Checks the handle currently held, which is the disposed marker after any terminal
        // signal.
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705: {
                dispose();
                return null;
            }
            case 5967: {
                return isDisposed();
            }
            case 6890: {
                onComplete();
                return null;
            }
            case 7017: {
                onError((Throwable) args[0]);
                return null;
            }
            case 7372: {
                onSubscribe((SubscriptionHandle) args[0]);
                return null;
            }
            case 7383: {
                onSuccess((T) args[0]);
                return null;
            }
            case 11574: {
                return hasHandler();
            }
        }
        return null;
    }
}
