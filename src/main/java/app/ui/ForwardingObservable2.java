package app.ui;

/**
 * Subscribes the downstream observer to the source through a {@link ForwardingObserver2}.
 *
 * @param <T> the source and output value type
 */
public final class ForwardingObservable2<T> extends DelegatingWrapper<T, T>{
    /**
     * Construct the Observable with a source to subscribe to.
     *
     * @param source the source to subscribe to
     */
    public ForwardingObservable2(Upstream<T> source){
        super(source);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> t){
        dispatchSubscribe(355336, t);
    }

    private Object dispatchSubscribe(int id, Object... args){
        ReactiveObserver<?super T> t;
        int reduced = id % (RandomSource.crcKey31() ^ 0xbe4e639f);
        switch(reduced){
            case 202: // subscribeActual
                t = (ReactiveObserver<? super T>)args[0];
                this.source.subscribe(new ForwardingObserver2<T>(t));
                return null;
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int id, Object... args){
        return dispatchSubscribe(id, args);
    }
}
