/*
 * Kotlin Function0 that captures a FendariaWebViewFragment. When invoked, it returns the result of
 * the static FendariaWebViewFragment.invokeLambda applied to that fragment. A code whose reduced
 * value is not 5814 returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.FendariaWebViewFragment;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("ALL")
public final class WebViewFragmentSupplier implements Function0 {
    /**
     * Held for the supplier's whole lifetime, so the fragment stays reachable as long as the
     * supplier is.
     */
    public final FendariaWebViewFragment fragment;

    private Object dispatchInternal(int internalType, Object... args) {
        switch (internalType % (0xbe4e639f ^ RandomSource.key())) {
            case 5814:
                return FendariaWebViewFragment.invokeLambda(this.fragment);
            default:
                return null;
        }
    }

    public WebViewFragmentSupplier(FendariaWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchInternal(1034478);
    }

    public Object dispatch(int internalType, Object... args) {
        return dispatchInternal( internalType,  args );
    }

}
