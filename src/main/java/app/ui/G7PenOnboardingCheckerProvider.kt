/*
 * On each call, resolves a G7PenOnboardingChecker from the Koin container reached through the
 * given component callbacks, passing along the optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import kotlin.jvm.internal.Reflection

class G7PenOnboardingCheckerProvider(
  val componentCallbacks: ComponentCallbacks,
  val qualifier: Qualifier?,
  val parameters: Function0<ParametersHolder?>?
) : Function0<G7PenOnboardingChecker> {
  override fun invoke(): G7PenOnboardingChecker {
    return ComponentExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(G7PenOnboardingChecker::class.java), qualifier, parameters);
  }
}
