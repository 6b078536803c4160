/*
 * Single-value observer that passes successes straight through. On error, it asks errorMapper for
 * a fallback source and subscribes the downstream to it. It extends AtomicReference to hold its
 * one upstream subscription handle, which is set once and disposed through DisposableHelper. Each
 * callback goes through the call id switch, whose case is picked modulo a key from RandomSource.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleMapObserver<T> extends AtomicReference<SubscriptionHandle> implements SingleCallback<T>, SubscriptionHandle{
public static final long serialVersionUID = -5314538511045349925L;
/**
 * Turns an upstream error into the source that replaces it.
 */
public final Mapper2<? super Throwable,? extends EventRouteInput<? extends T>> errorMapper;
public final SingleCallback<? super T> downstream;
@Override public void onError(Throwable e){  handle(374397, e);  }
@Override public void onSubscribe(SubscriptionHandle d){  handle(521704, d);  }
@Override public void onSuccess(T value){  handle(252303, value);  }
@Override public void dispose(){  handle(662989);  }
public SingleMapObserver(SingleCallback<? super T> actual, Mapper2<? super Throwable,? extends EventRouteInput<? extends T>> errorMapper){  this.downstream = actual;  this.errorMapper = errorMapper;  }
@Override public boolean isDisposed(){  return (Boolean) handle(42705);  }

@Override
public Object dispatch(int reflectionId, Object... reflectionArgs) {
	return handle(reflectionId, reflectionArgs);
}
@SuppressWarnings("all")
private Object handle(int reflectionId, Object... reflectionArgs) {

	// call ids map onto case labels modulo the runtime key
	int caseId = (reflectionId % (0xBE4E639F ^ RandomSource.nextInt3()));
				

	Object res = null;
	

	switch (caseId) {
	
	case 1705:
		DisposableHelper.dispose(this);
		break;
					
	case 7017:
		Throwable e = (Throwable)reflectionArgs[0];
		EventRouteInput<? extends T> p;
		try {
			// If the mapper throws, fatal errors go to FatalErrors first; otherwise the original
			// and new errors reach downstream together in one CompositeException3, and no fallback
			// is subscribed.
			p = errorMapper.apply(e);
		} catch (Throwable ex2) {
			FatalErrors.handleFatal(ex2);
			downstream.onError(new CompositeException3(e, ex2));
			break;
		}
	
		String message = PairSensorScreens.text("", (short) (SeedProviderB.seed() ^ 0x60f9));
		EventRouteInput<? extends T> pp;
		try {
			// A null fallback is handled like a mapper failure: the original error and the
			// null-check failure go downstream as a composite.
			pp = (EventRouteInput<? extends T>) ConstantHolder3.requireNonNull(p, message);
		} catch (Throwable ex2) {
			FatalErrors.handleFatal(ex2);
			downstream.onError(new CompositeException3(e, ex2));
			break;
		}
	
	    // Fallback results reach downstream through ResumeObserver, which is also given this
	    // observer.
	    pp.subscribe(new ResumeObserver<>(this, downstream));
		
		break;
	
	case 7372:
		SubscriptionHandle d = (SubscriptionHandle)reflectionArgs[0];
		// setOnce succeeds only for the first handle, so downstream receives onSubscribe at most
		// once, and it receives this observer rather than the raw handle.
		if (DisposableHelper.setOnce(this, d)) {
		    downstream.onSubscribe(this);
		}
		break;
					
	case 7383:
		T value = (T)reflectionArgs[0];
		 downstream.onSuccess(value);
		break;
	case 5967:
		// Disposal state is read from the handle currently held in this reference.
		res = DisposableHelper.isDisposed(get());
		break;
	default:
		break;
	}
	

	return res;
}
				

}
