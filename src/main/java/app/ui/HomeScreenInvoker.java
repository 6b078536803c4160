/*
 * Wraps a view model as a one-argument Kotlin function: invoke sends its argument, through a
 * numbered-operation switch, to the view model's static onDiscoveredDevicesChanged handler.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class HomeScreenInvoker implements Function1 {
  public final OnboardingHomeScreenViewModel viewModel;

  public HomeScreenInvoker(final OnboardingHomeScreenViewModel viewModel) {
    this.viewModel = viewModel;
  }

  private Object invokeBody(final int __operationId, final Object... args) {
    // The id is reduced modulo a key-derived divisor; any reduced id other than 5815 returns null,
    // and an argument that is not an OnBoardState fails the cast.
    switch (__operationId % (0xbe4e639f ^ DispatchKey.value())) {
      case 5815: {
        return OnboardingHomeScreenViewModel.onDiscoveredDevicesChanged(viewModel, (OnBoardState) args[0]);
      }
      default:
        return null;
    }
  }

  public Object dispatch(final int __operationId, final Object... args) {
    return this.invokeBody(__operationId, args);
  }

  @Override
  public final Object invoke(final Object p1) {
    return (Object) this.invokeBody(311965, p1);
  }
}
