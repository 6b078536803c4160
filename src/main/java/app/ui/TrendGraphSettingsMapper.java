/*
 * Maps an AuthStatus through a static permission check on TrendGraphSettingsViewModel and returns
 * its result; invoke routes a fixed code to invokeImpl, which casts the argument to AuthStatus and
 * returns null for unmatched codes.
 */
package app.ui;

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus;
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class TrendGraphSettingsMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return invokeImpl(287473, obj);
    }

    private Object invokeImpl(int i, Object... consume) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return TrendGraphSettingsViewModel.clarityDataSharePermitted((AuthStatus) consume[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... consume) {
        return invokeImpl(i, consume);
    }
}
