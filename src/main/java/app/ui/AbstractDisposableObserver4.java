/*
 * Keeps one upstream subscription handle plus a list of extra handles that are released together.
 * Each public method passes its own id to a private dispatcher. The dispatcher picks a branch from
 * the remainder of that id modulo a divisor computed at runtime. onSubscribe stores the upstream
 * through OnceValidator.setOnce. dispose releases the upstream, and releases the extra handles
 * only when that succeeds. isDisposed reads only the upstream reference, so the extra handles
 * never affect its answer.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableObserver4<T> implements ReactiveObserver<T>, SubscriptionHandle {

    /**
     * Set only through OnceValidator.setOnce in onSubscribe; dispose and isDisposed both act on
     * this reference.
     */
    public final AtomicReference<SubscriptionHandle> upstream = new AtomicReference<>();
    /**
     * Extra handles added through setSubscription; they are released only by dispose.
     */
    public final DisposableList disposables = new DisposableList();

    /**
     * Adds a {@link SubscriptionHandle} that is disposed together with this observer.
     * @param s the subscription handle, not null
     */
    public final void setSubscription(@NonNull SubscriptionHandle s) {
        dispatchObserver(465349, s);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle s) {
        dispatchObserver(827854, s);
    }

    @Override
    public final boolean isDisposed() {
        return (boolean)dispatchObserver(250887);
    }

    @Override
    public final void dispose() {
        dispatchObserver(773203);
    }

    private Object dispatchObserver(int id, Object... args){
        SubscriptionHandle s;
        switch(id % (RandomSource.crcKey31() ^ 0xbe4e639f)){
            case 1: // add
                SubscriptionHandle d = (SubscriptionHandle)args[0];
                // A null handle is rejected here, before it can reach the list.
                InsulinUiKt.requireNonNull(d, ScreensKt.decode("", (short) (SeedHolder.seedKey() ^ 0x7870), (short) (SeedHolder.seedKey() ^ 0x11b9)));
                this.disposables.add(d);
                return null;
            case 1705: // dispose
                // The list is disposed only when DisposableHelper.dispose returns true for the
                // upstream, so its result decides whether the extra handles are released.
                if(DisposableHelper.dispose(this.upstream))
                    this.disposables.dispose();
                return null;
            case 5967: // isDisposed
                return DisposableHelper.isDisposed(this.upstream.get());
            case 7372: // onSubscribe
                s = (SubscriptionHandle)args[0];
                if(OnceValidator.setOnce(this.upstream, s, this.getClass()))
                    return null;
                return null;
        }
        return null;
    }

    /**
     * Exposes the same dispatcher, so a caller holding an id can reach any branch without going
     * through the typed methods.
     */
    @Override
    public Object dispatch(int id, Object...args){
        return dispatchObserver(id, args);
    }
}
