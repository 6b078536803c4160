/*
 * Forwards success and error signals straight to a downstream SingleCallback while keeping the
 * upstream handle in its own AtomicReference slot. The subscribe body stores that handle with
 * DisposableHelper.setOnce, and no body passes it downstream. Every entry point goes through the
 * call-id switch in dispatchLocal.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverWrapper4<T> extends AtomicReference<SubscriptionHandle>
implements SingleCallback<T> {

    public static final long serialVersionUID = 2071387740092105509L;

    public final SingleCallback<? super T> downstream;

    public SingleObserverWrapper4(SingleCallback<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchLocal(1048282, d);
    }

    @Override
    public void onSuccess(T value) {
        dispatchLocal(778881, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatchLocal(803007, e);
    }

    // Selects the member body by its call id, reduced by the dispatch key.
    private Object dispatchLocal(int index, Object... args) {
        switch (index % (0xbe4e639f ^ DispatchKey.get())) {
            case 7017: {
                Throwable e = (Throwable) args[0];
                // Errors pass through without reading or clearing the stored handle.
                this.downstream.onError(e);
                return null;
            }
            case 7372: {
                SubscriptionHandle s = (SubscriptionHandle) args[0];
                // The handle is kept only in this reference; downstream is never given it.
                DisposableHelper.setOnce(this, s);
                return null;
            }
            case 7383: {
                Object value = args[0];
                // The value is cast unchecked to T and handed on as is.
                this.downstream.onSuccess((T) value);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int methodNameId, Object... args) {
        return dispatchLocal(methodNameId, args);
    }
}
