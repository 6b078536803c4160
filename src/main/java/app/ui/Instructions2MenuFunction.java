/*
 * Binds one menu item and one instructions-2 fragment into a Kotlin one-argument function; each
 * invoke casts its argument to Boolean and hands all three to the fragment's static
 * updateDoneTitle, returning its result.
 */
package app.ui;

import android.view.MenuItem;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructions2Fragment;

import kotlin.jvm.functions.Function1;

public final class Instructions2MenuFunction implements Function1 {
    public final MenuItem item;
    public final OnboardingSensorInsertionInstructions2Fragment fragment;

    public Instructions2MenuFunction(MenuItem item, OnboardingSensorInsertionInstructions2Fragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Boolean fails here with a ClassCastException.
        return OnboardingSensorInsertionInstructions2Fragment.updateDoneTitle(this.item, this.fragment, (Boolean) obj);
    }
}
