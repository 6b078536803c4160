/*
 * Turns success, error and completion signals into a single Notification2 value sent through
 * downstream.onSuccess, so downstream never receives an error call directly. onSubscribe stores
 * the upstream handle and passes this object downstream. dispose and isDisposed forward to that
 * stored handle. Every public method goes through dispatch with a numeric selector that is reduced
 * modulo a value derived from RandomSource.nextInt3().
 */
package app.ui;

import io.reactivex.annotations.Experimental;

@Experimental
public final class DisposingSingleObserver<T> implements SingleCallback<T>, ResultObserver10<T>, CompletableObserver, SubscriptionHandle
{
	public final SingleCallback<? super Notification2<T>> downstream;

	public SubscriptionHandle upstream;

	public DisposingSingleObserver(final SingleCallback<? super Notification2<T>> downstream)
	{
		this.downstream = downstream;
	}

	public Object dispatch(int i, Object... args)
	{
		Boolean w = null;
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3()))
		{
			case 7372:
			{
				final SubscriptionHandle d = (SubscriptionHandle) args[0];
				// Only when DisposableValidator accepts d are upstream set and downstream
				// notified, so dispose and isDisposed depend on onSubscribe having run first.
				if (DisposableValidator.validate(upstream, d))
				{
					upstream = d;
					downstream.onSubscribe(this);
				}
				break;
			}
			case 7017:
			{
				final Throwable t = (Throwable) args[0];
				downstream.onSuccess(Notification2.error(t));
				break;
			}
			case 7383:
			{
				final T t1 = (T) args[0];
				downstream.onSuccess(Notification2.next(t1));
				break;
			}
			case 6890:
				downstream.onSuccess(Notification2.empty());
				break;
			case 1705:
				upstream.dispose();
				break;
			case 5967:
				w = upstream.isDisposed();
				break;
			default:
				return null;
		}
		// Only the isDisposed branch sets w, so every other case returns null.
		return w;
	}

	@Override
	public void dispose()
	{
		dispatch(124165);
	}

	@Override
    public boolean isDisposed()
	{
		return (boolean) dispatch(1108107);
	}

	@Override
    public void onComplete()
	{
		dispatch(839618);
	}

	@Override
    public void onError(Throwable e)
	{
		dispatch(692793, e);
	}

	@Override
    public void onSubscribe(SubscriptionHandle d)
	{
		dispatch(999298, d);
	}

	@Override
    public void onSuccess(T t)
	{
		dispatch(1023801, t);
	}

	public Object dispatchVirtual(int i, Object... args)
	{
		return dispatch(i, args);
	}
}
