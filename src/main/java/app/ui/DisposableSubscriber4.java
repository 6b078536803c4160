/*
 * Holds one upstream SubscriptionHandle for an observer: onSubscribe stores it only when
 * WelcomeBackScreenKt.setOnce agrees, and cancel swaps in the DisposableHelper.DISPOSED marker
 * before disposing the handle it replaced.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public abstract class DisposableSubscriber4<T> implements ReactiveObserver<T>{
    /**
     * Null until onSubscribe stores a handle, DISPOSED after cancel; cancel therefore expects
     * onSubscribe to have run first.
     */
    public SubscriptionHandle s;

    @Override
    public final void onSubscribe(@NonNull
    SubscriptionHandle s) {
        handleSignal(1060528, 
        s);
    }

    public final void cancel() {
        handleSignal(48985);
    }

    private Object handleSignal(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 1: {
            
            // Reads the current handle before overwriting the field, so the handle disposed is the
            // one just replaced.
            SubscriptionHandle s = this.s;

                        this.s = DisposableHelper.DISPOSED;
                        s.dispose();

            break;
        }

        case 7372: {
            SubscriptionHandle s = (SubscriptionHandle) param[0];

                        if (WelcomeBackScreenKt.setOnce(this.s, s, getClass())) {
                            this.s = s;
                            
                        }

            break;
        }}
        return null;
    }

    @Override
    public Object dispatch(int code, Object... param) {
        return handleSignal(code, param);
    }

}
