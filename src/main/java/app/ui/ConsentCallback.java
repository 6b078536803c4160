/*
 * Adapts a one-argument Kotlin function to the fragment's consent-retry handler: invoke passes its
 * argument through dispatch to the static onConsentsRetryChanged together with the stored fragment
 * and returns that result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensWebViewFragment;

import kotlin.jvm.functions.Function1;

public final class ConsentCallback implements Function1 {
    public final G7PensWebViewFragment fragment;

    public ConsentCallback(G7PensWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object hasRetry) { return dispatch(483409, hasRetry); }

    public Object dispatch(int selector, Object... _args) {
        // The selector is reduced modulo a value computed at runtime; only a remainder equal to a
        // case label runs a handler, and any other remainder yields null.
        switch (selector % (0xBE4E639F^ RandomSource.nextInt3())) {
            case 5815: {
                // The argument is cast to Boolean, so invoking with a non-Boolean value throws
                // ClassCastException.
                Boolean hasRetry = (Boolean) _args[0];
                return G7PensWebViewFragment.onConsentsRetryChanged(fragment, hasRetry);
            }
            default:
                return null;
        }
    }
}
