/*
 * Kotlin no-argument function that asks its fragment to cancel setup and returns whatever that
 * static call returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensWhatIsPrimeFragment;

import kotlin.jvm.functions.Function0;

public final class WhatIsPrimeAction implements Function0 {
    public final G7PensWhatIsPrimeFragment fragment;

    public WhatIsPrimeAction(G7PensWhatIsPrimeFragment g7PensWhatIsPrimeFragment) {
        this.fragment = g7PensWhatIsPrimeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return G7PensWhatIsPrimeFragment.onCancelSetupRequested(this.fragment);
    }
}
