/*
 * Inner observer of a FlatMapObserver5. Values go straight downstream, and termination clears the
 * parent's innerActive flag and calls drain so the parent can continue.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver8<R> extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<R> {

	public static final long serialVersionUID = 2620149119579502636L;

	public final ReactiveObserver<? super R> downstream;


	public final FlatMapObserver5<?, R> parent;

	public ResultObserver8( final ReactiveObserver<? super R> downstream, final FlatMapObserver5<?, R> parent )
	{
		this.downstream = downstream;
		this.parent = parent;
	}


	@Override
	public void onSubscribe( final SubscriptionHandle d )
	{
		// The observer is itself the AtomicReference that holds its subscription handle.
		DisposableHelper.replace( this, d );
	}


	@Override
	public void onNext( final R t )
	{
		downstream.onNext( t );
	}


	@Override
	public void onError( final Throwable t )
	{
		final FlatMapObserver5<?, R> p = parent;
		// An error accepted by the parent disposes the outer source at once unless errors are
		// delayed. When addThrowable returns false, the error goes to PenDispatcher instead.
		if( ExceptionHelper2.addThrowable( p.errors, t ) ){
			if( !p.delayErrors ){
				p.upstream.dispose();
			}
			p.innerActive = false;
			p.drain();
		}
		else{
			PenDispatcher.reportThrowable( t );
		}
	}


	@Override
	public void onComplete()
	{
		final FlatMapObserver5<?, R> p = parent;
		p.innerActive = false;
		p.drain();
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return null;
	}
}
