/*
 * Inner completable observer that reports back to a FusedDrainSubscriber. One case clears that
 * subscriber's done flag and calls drain. Another hands an error to handleInnerError. A third
 * stores a new subscription handle in this AtomicReference. Cases are picked from the call id
 * modulo a key from RandomSource, and unmatched ids do nothing.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class UpstreamSubscriber extends AtomicReference<SubscriptionHandle> implements CompletableObserver{
public final FusedDrainSubscriber upstream;
@Override public void onComplete(){  handle(741650);  }
@Override public void onError(Throwable e){  handle(949959, e);  }
@Override public void onSubscribe(SubscriptionHandle d){  handle(313522, d);  }
public UpstreamSubscriber(FusedDrainSubscriber upstream){  this.upstream = upstream;  }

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
	
	case 6890:
		// The flag is cleared before drain so that the drain pass already sees it as false.
		upstream.done = false;
		upstream.drain();
		break;
					
	case 7017:
		Throwable e = (Throwable)reflectionArgs[0];
		// Errors are not handled here; the upstream subscriber decides how to react.
		upstream.handleInnerError(e);
		break;
	case 7372:
		SubscriptionHandle d = (SubscriptionHandle)reflectionArgs[0];
		// DisposableHelper.replace stores d in this reference, so the later handle takes the place
		// of any earlier one.
		DisposableHelper.replace(this, d);
		break;
					

	default:
		break;
	}
	

	return res;
}
				
}
