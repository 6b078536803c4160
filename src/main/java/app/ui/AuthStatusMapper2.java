/*
 * Maps an AuthStatus argument to the result of SettingsScreenViewModel.isDataConsentBadgeVisible
 * through a private selector switch.
 */
package app.ui;

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus;
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class AuthStatusMapper2 implements Function1 {
    @Override
    public final Object invoke(Object authStatus) {
        return handle(593623, authStatus);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815:
                // The cast assumes the caller passed an AuthStatus, and a selector whose remainder
                // misses this case returns null instead.
                return SettingsScreenViewModel.isDataConsentBadgeVisible((AuthStatus) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
