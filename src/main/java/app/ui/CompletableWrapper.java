/*
 * Presents a CompletableSource as the Observable5 type. Subscribing passes the observer straight
 * to the source, with no wrapper and no handle created here. Keys that match no case go to the
 * parent class's dispatch.
 */
package app.ui;

public final class CompletableWrapper extends Observable5 {
    public final CompletableSource source;

    public CompletableWrapper(CompletableSource source) {
        this.source = source;
    }

    private Object subscribeImpl(int m, Object... args) {
        // the method key is reduced by the runtime seed before dispatch
        int key = m % (0xbe4e639f ^ DispatchSeed.seedKey());
        switch (key) {

            case 46:
                Object obj = args[0];
                CompletableObserver observer = (CompletableObserver) obj;
                source.subscribe(observer);
                return null;

        }
        // The parent receives the reduced key, not the raw one.
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int m, Object... a) { return subscribeImpl(m, a); }

    @Override
    public void subscribeActual(CompletableObserver observer) { subscribeImpl(991972, observer); }
}
