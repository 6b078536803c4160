/*
 * invoke casts its single argument to Boolean and, through the local dispatcher, passes it with
 * the held fragment to FendariaWebViewFragment.handleBooleanCallback, returning whatever that
 * returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.FendariaWebViewFragment;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean callback value to the fragment.
 */
public final class WebViewFragmentCallback implements Function1 {
    public final FendariaWebViewFragment fragment;

    public WebViewFragmentCallback(FendariaWebViewFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchLocal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // A non-Boolean argument throws ClassCastException here, while a null passes the
                // cast and reaches the handler.
                return FendariaWebViewFragment.handleBooleanCallback(this.fragment, (Boolean) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return this.dispatchLocal(618115, p1);
    }

    public Object dispatch(int methodId, Object... args) {
        return this.dispatchLocal(methodId, args);
    }
}
