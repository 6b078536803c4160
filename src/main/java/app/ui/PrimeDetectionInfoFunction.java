/*
 * Adapts a no-argument Kotlin function to the prime detection information fragment. invoke sends a
 * fixed code with no arguments to invokeDispatch, whose handled case returns the fragment's static
 * onDoneClicked result. Any other remainder returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionInformationTextFragment;

import kotlin.jvm.functions.Function0;

public final class PrimeDetectionInfoFunction implements Function0 {
  public final G7PensOnboardingPrimeDetectionInformationTextFragment fragment;

  public PrimeDetectionInfoFunction(G7PensOnboardingPrimeDetectionInformationTextFragment fragment) {
    this.fragment = fragment;
  }

  public Object invokeDispatch(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814: {
        return G7PensOnboardingPrimeDetectionInformationTextFragment.onDoneClicked(fragment);
      }
      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return (Object)invokeDispatch(103782);
  }
}
