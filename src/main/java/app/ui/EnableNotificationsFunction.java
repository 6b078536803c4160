/*
 * One-argument Kotlin function that casts its argument to MessageResourceText and returns
 * EnableNotificationsViewModel.mapNextButtonEnabled for it. Any other argument type makes the cast
 * throw, and a selector that reaches no case returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel;

import kotlin.jvm.functions.Function1;

public final class EnableNotificationsFunction implements Function1 {
    @Override
    public final Object invoke(Object messageResourceText) {
        return invokeInstance(520147, messageResourceText);
    }

    private Object invokeInstance(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815:
                return EnableNotificationsViewModel.mapNextButtonEnabled((MessageResourceText)args[0]);
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return invokeInstance(selector, args);
    }
}
