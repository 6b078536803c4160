/*
 * Splits the upstream sequence into windows. A new UnicastWindow opens every skip items, each item
 * goes to all open windows, and the oldest window closes after size items. Opened windows are
 * counted in wip, and upstream is disposed once the subscriber is disposed and no window remains.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WindowSubscriber<T>
		extends AtomicBoolean implements ReactiveObserver<T>, SubscriptionHandle, Runnable{

	public final ReactiveObserver<? super Observable4<T>> downstream;


	public final long size;


	public final long skip;


	public final int bufferSize;


	public final ArrayDeque<UnicastWindow<T>> windows;


	public SubscriptionHandle upstream;


	/**
	 * Number of items received so far. A window opens when this is a multiple of skip, so skip
	 * must not be zero.
	 */
	public long count;


	public volatile boolean done;


	/**
	 * Items already delivered to the oldest open window.
	 */
	public long index;


	public final AtomicInteger wip = new AtomicInteger();


	public WindowSubscriber( final ReactiveObserver<? super Observable4<T>> downstream,
			final long size, final long skip, final int bufferSize )
	{
		this.downstream = downstream;
		this.size = size;
		this.skip = skip;
		this.bufferSize = bufferSize;
		windows = new ArrayDeque<UnicastWindow<T>>();
	}


	@Override
	public void dispose()
	{
		done = true;
	}


	@Override
	public boolean isDisposed()
	{
		return done;
	}


	@Override
	public void onSubscribe( final SubscriptionHandle s )
	{
		if( DisposableHelper.validate( upstream, s ) ){
			upstream = s;
			downstream.onSubscribe( this );
		}
	}


	@Override
	public void onNext( final T t )
	{
		final ArrayDeque<UnicastWindow<T>> ws = windows;

		final long index = count;
		long i = this.index;
		final long s = skip;

		// Example with size 3 and skip 2: item 0 opens w0, and item 2 opens w1 and brings w0 to 3
		// items. w0 then completes and index becomes 3 - 2 = 1, the count already in w1.
		if( index % s == 0L && !done ){
			wip.getAndIncrement();
			final UnicastWindow<T> w = DoseIssueNavigator.create( bufferSize, this );
			ws.offer( w );
			downstream.onNext( w );
		}

		i++;

		for( final UnicastWindow<T> w : ws ){
			w.onNext( t );
		}

		if( i >= size ){
			ws.poll().onComplete();
			if( ws.isEmpty() && done ){
				upstream.dispose();
				return;
			}

			this.index = i - s;
		}
		else{
			this.index = i;
		}

		this.count = index + 1L;
	}


	@Override
	public void onError( final Throwable t )
	{
		final ArrayDeque<UnicastWindow<T>> ws = windows;
		while( !ws.isEmpty() ){
			final UnicastWindow<T> w = ws.poll();
			w.onError( t );
		}
		downstream.onError( t );
	}


	@Override
	public void onComplete()
	{
		final ArrayDeque<UnicastWindow<T>> ws = windows;
		while( !ws.isEmpty() ){
			final UnicastWindow<T> w = ws.poll();
			w.onComplete();
		}
		downstream.onComplete();
	}


	@Override
	public void run()
	{
		if( wip.decrementAndGet() == 0 && done ){
			upstream.dispose();
		}
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return null;
	}
}
