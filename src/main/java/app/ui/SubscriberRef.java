package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inner observer of a {@link SwitchMapObserver}: holds its own subscription
 * and reports completion and errors back to the parent.
 */

public final class SubscriberRef
        extends AtomicReference<SubscriptionHandle>
        implements CompletableObserver {
    public final SwitchMapObserver<?> source;
    public static final long SERIAL_VERSION = -8003404460084760287L;

    /**
     * Construct a SubscriberRef class with the source.
     */
    public SubscriberRef(final SwitchMapObserver<?> s) {

        source = s;
    }

    private Object dispatchImpl(int appmobile, Object... queue) {

        final SwitchMapObserver<?> parent;
switch (appmobile % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 6890 :
{
            parent = source;
            // Only the current inner observer may finish the parent.
            if (parent.current.compareAndSet(this, null)) {
                if (parent.done) {
                    // A null result means no error was collected, so the parent completes;
                    // otherwise the collected error is sent instead.
                    final Throwable ex =
                            ExceptionHelper2.terminate(parent.errors);
                    if (ex == null) {
                        parent.downstream.onComplete();
                    } else {
                        parent.downstream.onError(ex);
                    }
                }
            }
            break;
            }
case 7017 :
{
            final Throwable t = (Throwable) queue[0];
            parent = source;

            // This observer is passed along with the error so the parent receives the failing
            // inner instance.
            parent.innerError(this, t);
            break;
            }
case 7372 :
{
            // The handle is stored in this reference itself, which is why the class extends
            // AtomicReference.
            DisposableHelper.setOnce(this, (SubscriptionHandle) queue[0]);
            break;
            }
}
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onComplete() {
        dispatchImpl(962078);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onError(final Throwable t) {
        dispatchImpl(362151, t);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscribe(final SubscriptionHandle d) {
        dispatchImpl(129832, d);
    }

	/**
	 * @param appmobile takes value depending on the particular program point
	 * @param queue takes variable number of arguments of different types
	 * @return takes value of different types
	 */

	@Override
	public Object dispatch(int appmobile, Object... queue) {
		return dispatchImpl(appmobile, queue);
	}
}
