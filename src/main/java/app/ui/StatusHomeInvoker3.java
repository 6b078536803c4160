/*
 * One-argument function that casts its input to ShareScreenState and returns
 * StatusHomeViewModel.isDataConsentAllowed for it, reached through route with a key reduced by a
 * runtime divisor.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class StatusHomeInvoker3 implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return this.route(275227, p1);
    }

    public Object dispatch(int iArg, Object... args) {
        return this.route(iArg, args);
    }

    // Dispatches on the key reduced by a divisor obtained at runtime.
    private Object route(int n, Object ... args) {
        // Unmatched reduced keys return null rather than a Boolean.
        switch (n % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 5815: {
                return StatusHomeViewModel.isDataConsentAllowed((ShareScreenState)args[0]);
            }
        }
        return null;
    }
}
