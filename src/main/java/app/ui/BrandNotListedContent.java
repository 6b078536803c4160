/*
 * Captures a view model, a navigation controller, a back callback and change flags, and acts as a
 * two-argument function. Its one handler branch renders the insulin-brand-not-listed navigation
 * with those captured values. invoke and dispatch both route through a private handler chosen by
 * the remainder of a numeric code against a KeySource key, and unmatched codes return null. The
 * captured values are final and set once in the constructor.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingInsulinBrandNotListedViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrandNotListedContent implements Function2 {
    public final IG7PensOnboardingInsulinBrandNotListedViewModel viewModel;
    public final NavController navController;
    public final Function0 onBack;
    public final int changed;

    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 5816:
                // The first argument is cast to the Compose composer, and the second is passed on
                // as the Integer flags.
                Composer composer = (Composer) args[0];
                return InsulinBrandNotListedScreenKt.InsulinBrandNotListedNavigation(this.viewModel, this.navController, this.onBack, this.changed, composer, (Integer) args[1]);
            default:
                return null;
        }
    }

    public BrandNotListedContent(IG7PensOnboardingInsulinBrandNotListedViewModel viewModel, NavController navController, Function0 onBack, int changed) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return handle(544640, composer, flags);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
