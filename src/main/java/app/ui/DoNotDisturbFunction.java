/*
 * Exposes DoNotDisturbViewModel.buildNextButton as a one-argument Kotlin function. invoke passes
 * its argument under a fixed key to invokeInternal. The matching selector casts the argument to
 * MessageResourceText and returns the built result; other selectors give null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbViewModel;

import kotlin.jvm.functions.Function1;

public final class DoNotDisturbFunction implements Function1 {
    private Object invokeInternal(int key, Object... args) {
        int selector = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 5815:
                MessageResourceText msg = (MessageResourceText) (Object) args[0];

                return DoNotDisturbViewModel.buildNextButton(msg);
        }
        return null;
    }

    @Override
    public final Object invoke(Object arg0) {
        return invokeInternal(1218169, arg0);
    }

    public Object dispatch(int key, Object... args) {
        return invokeInternal(key, args);
    }

}
