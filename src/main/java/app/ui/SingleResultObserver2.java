/*
 * An inner observer for a SwitchMapSubscriber2 parent. It stores its upstream handle in its own
 * AtomicReference through DisposableHelper.setOnce and keeps a success value in a volatile field.
 * It reports success or failure back to the parent, and its dispatch cases repeat the three
 * callbacks.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleResultObserver2<R> extends AtomicReference<SubscriptionHandle> implements SingleCallback<R> {

    public static final long serialVersionUID = 8042919737683345351L;

    public final SwitchMapSubscriber2<?, R> parent;

    /**
     * The value is written before parent.innerSuccess() is called, so the parent reads this
     * volatile field and sees the result once notified.
     */
    public volatile R value;

    public SingleResultObserver2(SwitchMapSubscriber2<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(R t) {
        value = t;
        parent.innerSuccess();
    }

    @Override
    public void onError(Throwable e) {
        // Passes this so the parent can tell which inner observer failed.
        parent.innerError(this, e);
    }

    @Override
    public Object dispatch(int a, Object... p) {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7017:
                final Throwable e = (Throwable) p[0];
                parent.innerError(this, e);
                break;
            case 7372:
                DisposableHelper.setOnce(this, (SubscriptionHandle) p[0]);
                break;
            case 7383:
                value = (R) p[0];
                parent.innerSuccess();
                break;
        }
        return null;
    }
}
