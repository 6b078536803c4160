package app.ui;

/**
 * Operator that subscribes each observer to the source through a wrapper that also carries the
 * disposer task. Observers that are ValueFilter instances get FilteredDisposerObserver, and all
 * other observers get DisposerObserver. Ids that match no case go on to the superclass dispatch.
 */
@SuppressWarnings("rawtypes")
public final class ObservableMapWithDisposer<T> extends AbstractOperator2<T, T> {

    public final Task2 disposer;

    public ObservableMapWithDisposer(ObservableSource6<T> source, Task2 disposer) {
        super(source);
        this.disposer = disposer;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> t) {
        dispatchLocal(245141, t);
    }

    // Selects the member body by its call id, reduced by the dispatch key.
    private Object dispatchLocal(int index, Object... args) {
        int id = index % (0xbe4e639f ^ DispatchKey.get());
        switch (id) {
            case 221: {
                ValueObserver<? super T> t = (ValueObserver<? super T>) args[0];
                // The instanceof check picks the filtered wrapper, so a ValueFilter observer keeps
                // its filter behaviour while it is wrapped.
                if (t instanceof ValueFilter) {
                    this.source.subscribe(new FilteredDisposerObserver<>((ValueFilter) t, this.disposer));
                } else {
                    this.source.subscribe(new DisposerObserver<>(t, this.disposer));
                }
                return null;
            }
            default:
                return super.dispatch(id, args);
        }
    }

    @Override
    public Object dispatch(int methodNameId, Object... args) {
        return dispatchLocal(methodNameId, args);
    }
}
