/*
 * Supplies a no-argument Kotlin function whose invoke and call share handle. Its one non-null
 * branch returns a new OnboardingSafetyStatementsFragment from create(), and every other remainder
 * yields null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsFragment;

import kotlin.jvm.functions.Function0;

public final class SafetyStatementsProvider implements Function0 {
  private Object handle(int id, Object... args) {
    switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        return OnboardingSafetyStatementsFragment.create();
      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return this.handle(605868);
  }

  public Object call(int id, Object... args) {
    return this.handle(id, args);
  }
}
