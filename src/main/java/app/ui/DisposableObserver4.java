/*
 * Connects a completable-style source to a SerializedSubscriber. On subscribe it stores the
 * emitter in this AtomicReference. On completion it marks the subscriber done and drains its queue
 * only while the subscriber is active. On error it cancels the subscriber's upstream and then
 * emits the error downstream through the same queue. Every callback goes through a keyed dispatch,
 * and the reduced key picks the branch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver4 extends AtomicReference<CompletableEmitter> implements SubscriptionHandle {

    public static final long serialVersionUID = -2935427570954647017L;

    public final SerializedSubscriber<?> source;

    public DisposableObserver4(SerializedSubscriber<?> source) {
        this.source = source;
    }

    private Object dispatchImpl(int key, Object... params) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
            	SerializedSubscriber<?> s = source;
                // done is set before the active check, so completion is recorded even when no
                // drain runs here.
                s.done = true;
                if (s.active) {
                    SerializedEmitter.drain(s.downstream, s, s.queue);
                }
                return null;
            case 7372:
            	CompletableEmitter d = (CompletableEmitter) params[0];
                // The emitter is stored in this object itself, which is an AtomicReference,
                // instead of in a separate field.
                DisposableHelper.setOnce(this, d);
                return null;
            case 7017:
            	Throwable e = (Throwable) params[0];
            	s = source;
                // Upstream is cancelled first, then the error is emitted with the shared
                // downstream, subscriber and queue.
                SubscriptionHelper2.cancel(s.upstream);
                SerializedEmitter.emitError(s.downstream, e, s, s.queue);
                return null;
        }
        return null;
    }

    @Override
	public void onComplete(){
    	dispatchImpl(998816);
	}
	
	@Override
	public void onError(Throwable e){
		dispatchImpl(1219371, e);
	}
	
	@Override
	public void onSubscribe(CompletableEmitter d){
		dispatchImpl(313522, d);
	}
	
	@Override
	public Object dispatch(int key, Object... params){
		return dispatchImpl(key, params);
	}
}
