/*
 * Adapts ViewModelFactory38's share onboarding get-started view model to a two-argument Kotlin
 * function that takes a Koin Scope and ParametersHolder. invoke passes both through a selector
 * switch whose default yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairInvoker7 implements Function2 {
  private Object createViewModel(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
        {
          Object locator = (Object) args[0];
          // Both arguments are cast, so callers must pass the Scope first and the ParametersHolder
          // second.
          Object args1 = (Object) args[1];
          return ViewModelFactory38.getShareOnboardingGetStartedViewModel(
              (Scope) locator, (ParametersHolder) args1);
        }
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object locator, Object args) {
    return (Object) createViewModel(593624, locator, args);
  }

  public Object dispatch(int selector, Object... args) {
    return createViewModel(selector, args);
  }
}
