/*
 * Binds one menu item and one instructions-3 fragment into a Kotlin one-argument function; each
 * invoke casts its argument to Boolean and hands all three to the fragment's static
 * handleDoneToggle, returning its result.
 */
package app.ui;

import android.view.MenuItem;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructions3Fragment;

import kotlin.jvm.functions.Function1;

public final class Instructions3MenuFunction implements Function1 {
    public final MenuItem item;
    public final OnboardingSensorInsertionInstructions3Fragment fragment;

    public Instructions3MenuFunction(MenuItem item, OnboardingSensorInsertionInstructions3Fragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Boolean fails here with a ClassCastException.
        return OnboardingSensorInsertionInstructions3Fragment.handleDoneToggle(this.item, this.fragment, (Boolean) obj);
    }
}
