/*
 * Accepts an item only while the shared CancellableObserver's disposed flag reads false; the item
 * itself is never inspected. Both test and dispatch go through dispatchCore, which picks a branch
 * from the key modulo a value computed at runtime by RandomSource. Keys that match no case yield
 * null.
 */
package app.ui;

public class AtomicFlagPredicate implements ItemPredicate<Object> {
    public final ViewModelMapper mapper;
    public final CancellableObserver disposableState;

    public AtomicFlagPredicate(ViewModelMapper viewModelMapper, CancellableObserver cancellableObserver) {
        this.mapper = viewModelMapper;
        this.disposableState = cancellableObserver;
    }

    private Object dispatchCore(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 9498:
                Object obj = objArr[0];
                CancellableObserver observer = this.disposableState;
                boolean z;
                // Passes only while the observer has not been disposed.
                synchronized (observer) {
                    // The read happens under the observer's monitor, so it is serialized with any
                    // other block that synchronizes on the same observer object.
                    boolean disposed = observer.disposed.get();
                    if (!disposed) {
                        z = true;
                    } else {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }

    @Override
    public boolean test(Object o) {
        return ((Boolean) dispatchCore(95220, o)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }
}
