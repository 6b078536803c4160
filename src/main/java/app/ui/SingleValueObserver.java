/*
 * Observer that keeps only the latest value from upstream and reports it once at the end:
 * onComplete sends it to onSuccess, or calls onComplete when nothing is stored, and onError drops
 * it and forwards the error. It is also the disposable handed to downstream, disposing upstream on
 * request.
 */
package app.ui;

public final class SingleValueObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {

    public final ResultObserver10<? super T> downstream;

    public SubscriptionHandle upstream;

    public T value;

    public SingleValueObserver(ResultObserver10<? super T> downstream) {
        this.downstream = downstream;
    }

    /**
     * Marks upstream DISPOSED after disposing it; isDisposed compares against that marker.
     */
    private Object dispatchInternal(int op, Object... args){switch(op%(0xbe4e639f^ RandomSource.nextInt3())){case 1705:{upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
            break;}
        case 5967:{return upstream == DisposableHelper.DISPOSED;
        }
        // upstream is set to DISPOSED before signalling, so isDisposed already reports true during
        // delivery; value is cleared before onSuccess.
        case 6890:{upstream = DisposableHelper.DISPOSED;
        T v = value;
        if (v != null) {
            value = null;
            downstream.onSuccess(v);
        } else {
            downstream.onComplete();
        }
        break;
    }
        case 7017:{Throwable e=(Throwable)args[0];
        upstream = DisposableHelper.DISPOSED;
        value = null;
        downstream.onError(e);
        break;
    }
        case 7167:{value = (T)args[0];
        break;}
        case 7372:{SubscriptionHandle d=(SubscriptionHandle)args[0];
        // Downstream is told of this observer only when DisposableHelper.validate accepts
        // replacing upstream with d.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
        break;
    }
        default:break;}return null;}

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchInternal(374752,d);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(545991,t);
    }

    @Override
    public void onError(Throwable t) {
        dispatchInternal(1096911,t);
    }

    @Override
    public void onComplete() {
        dispatchInternal(411008);
    }

    @Override
    public void dispose() {
        dispatchInternal(724219);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean)dispatchInternal(483561);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
