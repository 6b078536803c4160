package app.ui;

/**
 * Subscribes the downstream to the given array of sources through a single
 * {@link ConcatArraySubscriber}.
 *
 * @param <T> the value type
 */
public final class AmbObservable2<T> extends ObservableSource6<T>{

    public final ReactiveSource<? extends T>[] sources;

    /**
     * Constructs the Observable instance with an array of sources.
     *
     * @param sources the array of sources
     *
     */
    public AmbObservable2(ReactiveSource<? extends T>[] sources){
        this.sources = sources;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> s){
        dispatchSubscribe(379847, s);
    }

    private Object dispatchSubscribe(int id, Object...args){
        ValueObserver<? super T> s;
        int reduced = id % (RandomSource.crcKey31() ^ 0xbe4e639f);
        switch(reduced){
            case 221: // subscribeActual
                s = (ValueObserver<? super T>)args[0];
                ConcatArraySubscriber<T> parent = new ConcatArraySubscriber<T>(s, sources);
                s.onSubscribe(parent);
                parent.drain();
                return null;
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int id, Object... args){
        return dispatchSubscribe(id, args);
    }
}
