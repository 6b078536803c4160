/*
 * Passes a ref-counted source's signals to one downstream observer. The inherited boolean flips
 * once, so only the first of onError, onComplete or dispose acts on the parent. A terminal signal
 * removes the emitter from the parent. An earlier dispose disconnects the emitter instead.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TerminalObserver<T> extends AtomicBoolean implements ReactiveObserver<T>, SubscriptionHandle {
	public static final long serialVersionUID = -7419642935409022375L;

	public final ReactiveObserver<? super T> downstream;
	public final RefCountTimeoutFlowable<T> parent;
	public final DelayedEmitter emitter;

	public SubscriptionHandle upstream;

	public TerminalObserver(ReactiveObserver<? super T> actual, RefCountTimeoutFlowable<T> parent,
			DelayedEmitter emitter) {
		this.downstream = actual;
		this.parent = parent;
		this.emitter = emitter;
	}

	@Override
	public void onNext(T t) {
		downstream.onNext(t);
	}

	@Override
	public void onError(Throwable t) {
		// Only the first terminal event reaches downstream.
		if (compareAndSet(false, true)) {
			parent.remove(emitter);
			downstream.onError(t);
		} else {
			// A later error has no downstream left, so it goes to the global reporter rather than
			// being dropped.
			PenDispatcher.reportThrowable(t);
		}
	}

	@Override
	public void onComplete() {
		if (compareAndSet(false, true)) {
			parent.remove(emitter);
			downstream.onComplete();
		}
	}

	@Override
	public void onSubscribe(SubscriptionHandle d) {
		// validate accepts the handle only while upstream is still unset.
		if (DisposableHelper.validate(upstream, d)) {
			upstream = d;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void dispose() {
		// Upstream is always disposed, even when a terminal event already flipped the flag, which
		// only skips the disconnect.
		upstream.dispose();
		if (compareAndSet(false, true)) {
			parent.disconnect(emitter);
		}
	}

	@Override
	public boolean isDisposed() {
		return upstream.isDisposed();
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return null;
	}
}
