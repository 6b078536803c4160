/*
 * Adapts the insulin-brand-not-listed screen to a two-argument function: it holds the view model,
 * NavController, two strings and an int, and on invoke passes them with the caller's Composer and
 * Integer to InsulinBrandNotListedScreen.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingInsulinBrandNotListedViewModel;

import kotlin.jvm.functions.Function2;

public final class BrandNotListedComposable implements Function2 {
    public final IG7PensOnboardingInsulinBrandNotListedViewModel viewModel;
    public final NavController navController;
    public final String firstArg;
    public final String secondArg;
    public final int index;

    public BrandNotListedComposable(
            IG7PensOnboardingInsulinBrandNotListedViewModel vm,
            NavController nav,
            String first,
            String second,
            int iWidth
    ) {
        viewModel = vm;
        navController = nav;
        firstArg = first;
        secondArg = second;
        index = iWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invokeFactory(850790, obj, obj2);
    }

    private Object invokeFactory(int i, Object... args) {
        // The code is reduced modulo a constant XORed with RandomSource.nextInt3(), so whether the
        // screen branch runs depends on that value.
        int key = i % (0xBE4E639F ^ RandomSource.nextInt3());

        switch (key) {
            case 5816 -> {
                Object firstArg2 = args[0];
                Object secondArg2 = args[1];

                // The first argument is cast to Composer and the second to Integer; arguments of
                // other types throw ClassCastException.
                return InsulinBrandNotListedScreenKt.InsulinBrandNotListedScreen(
                        viewModel,
                        navController,
                        firstArg,
                        secondArg,
                        index,
                        (Composer) firstArg2,
                        (Integer) secondArg2
                );
            }
        }

        // Any other key returns null without rendering anything.
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return invokeFactory(i, args);
    }
}
