/*
 * Observable that never emits items: on subscription it gives the observer
 * EmptyDisposable.INSTANCE and then signals the stored error. Ids it does not handle go on to
 * ActionConfig's dispatch.
 */
package app.ui;

public final class ErrorObservable<T> extends ActionConfig<T> {
    public final Throwable error;

    public ErrorObservable(Throwable error) {
        this.error = error;
    }

	private Object dispatchSubscribe(int bid, Object... args) {
		int n_bid = bid % (0xbe4e639f ^ app.ui.RandomSource.nextInt3());
		switch (n_bid) {
			case 57:
				Observer10 observer = (Observer10) args[0];
				// onSubscribe comes before onError so the observer holds a disposable before it
				// receives the terminal signal.
				observer.onSubscribe(EmptyDisposable.INSTANCE);
				observer.onError(error);
				return null;
			default: return super.dispatch(n_bid, args);
		}
	}

	@Override
    public void subscribeActual(Observer10<? super T> observer) {
        dispatchSubscribe(1187919, observer);
    }

    @Override
    public Object dispatch(int bid, Object... args) {
        return dispatchSubscribe(bid, args);
    }



}
