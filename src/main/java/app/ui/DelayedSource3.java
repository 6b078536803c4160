/*
 * An observable source that subscribes each incoming observer to the wrapped Source3. The observer
 * is first wrapped in a DelayedObserver carrying the stored delay. subscribeActual routes through
 * dispatchImpl, and any remainder other than 221 goes to the superclass dispatch.
 */
package app.ui;

public final class DelayedSource3<T> extends ObservableSource6<T> {

    public final Source3<T> source;

    public final long delay;

    public DelayedSource3(Source3<T> source, long delay) {
        this.source = source;
        this.delay = delay;
    }


    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }


    private Object dispatchImpl(int i, Object... objArr) {
        // The selector is reduced by a runtime key to pick the branch.
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 221:
                Observer observer = (Observer) objArr[0];
                this.source.subscribe(new DelayedObserver(observer, this.delay));
                return null;
            default:
                // Passes the already reduced value i3 to the superclass, not the original selector
                // i.
                return super.dispatch(i3, objArr);
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        int i = 796211;
        dispatchImpl(i, observer);
    }
}
