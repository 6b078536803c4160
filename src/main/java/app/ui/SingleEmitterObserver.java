/*
 * Chains two single-value steps. When the first upstream succeeds, its value is discarded and
 * source is subscribed with a ForwardingObserver that receives this object and the downstream
 * observer. This object is itself the AtomicReference that holds the upstream subscription handle.
 * An error from the first stage goes straight to the downstream observer.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleEmitterObserver<T, U> extends AtomicReference<SubscriptionHandle> implements SingleCallback<U>, SubscriptionHandle {

    public static final long serialVersionUID = -8565274649390031272L;

    public final SingleCallback<? super T> observer;

    public final SubscribableSource2<T> source;

    public SingleEmitterObserver(SingleCallback<? super T> observer, SubscribableSource2<T> source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        // setOnce accepts only the first handle, and only then is the downstream told of the
        // subscription. What the downstream receives is this object, not the raw upstream handle.
        if (DisposableHelper.setOnce(this, d)) {
            observer.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(U value) {
        // The upstream value is ignored; its arrival only triggers the subscription to source.
        source.subscribe(new ForwardingObserver<T>(this, observer));
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Reads whichever handle is currently stored in this reference.
        return DisposableHelper.isDisposed(get());
    }

    // Invokes the member selected by the given dispatch id.
    @Override
    public Object dispatch(int i, Object...args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 1705:
          this.dispose();
          return null;
      case 5967:
          return this.isDisposed();
      case 7017:
          this.onError((java.lang.Throwable) args[0]);
          return null;
      case 7372:
          this.onSubscribe((SubscriptionHandle) args[0]);
          return null;
      case 7383:
          this.onSuccess((U) args[0]);
          return null;
      default:
          return null;
      }}
}
