/*
 * Wraps a menu item and a sensor-insertion instructions fragment as a one-argument Kotlin
 * function. invoke casts its argument to Boolean and passes it, with both captured objects, to the
 * fragment's static onOnboardingChanged, then returns that result. A non-Boolean argument throws
 * ClassCastException. A seed-derived key that matches no case makes dispatchInvoke return null.
 */
package app.ui;

import android.view.MenuItem;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsFragment;

import kotlin.jvm.functions.Function1;

public final class InsertionMenuCallback implements Function1 {
    public final MenuItem menuItem;
    public final OnboardingSensorInsertionInstructionsFragment fragment;

    public InsertionMenuCallback(MenuItem menuItem, OnboardingSensorInsertionInstructionsFragment fragment) {
        this.menuItem = menuItem;
        this.fragment = fragment;
    }

    private Object dispatchInvoke(int seed, Object... args) {
        int key = seed % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 5815: {
                return OnboardingSensorInsertionInstructionsFragment.onOnboardingChanged(menuItem, fragment, (Boolean) args[0]);
            }
        }
        return null;
    }
    @Override
    public final Object invoke(Object value) { return dispatchInvoke(397687, value); }
    public Object dispatch(int seed, Object... args) { return dispatchInvoke(seed, args); }
}
