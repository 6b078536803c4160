/*
 * A Function1 that casts its argument to MessageResourceText and returns
 * EnableNotificationsViewModel.mapIsEnabled of it. An argument of any other type throws
 * ClassCastException.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel;

import kotlin.jvm.functions.Function1;

public final class EnableNotificationsInvoker implements Function1 {
    @Override
    public final Object invoke(Object args) {
        return EnableNotificationsViewModel.mapIsEnabled((MessageResourceText) args);
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            // Only remainder 5815 calls invoke; other selectors return null.
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
