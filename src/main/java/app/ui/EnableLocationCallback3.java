/*
 * A one-argument Kotlin function that turns a Boolean into the enable button's visibility value.
 * It reaches EnableLocationViewModel.toEnableButtonVisibility through the numbered dispatcher in
 * handle.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel;

import kotlin.jvm.functions.Function1;

public final class EnableLocationCallback3 implements Function1 {
    private Object handle(int n, Object... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815: {
                Object object = args[0];
                // A non-Boolean argument throws ClassCastException; a null argument passes the
                // cast unchanged.
                Boolean bl = (Boolean) object;
                return EnableLocationViewModel.toEnableButtonVisibility(bl);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        return this.handle(777313, object);
    }

    public Object consult(int n, Object... args) {
        return this.handle(n, args);
    }
}
