/*
 * Composable content for the dose-configuration fragment: it collects the view model's
 * dose-configuration time data as Compose state and passes it, with callbacks bound to the
 * fragment, into a scaffold with a top bar.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig.DoseConfigFragment

public class DoseConfigContentLambda2(
  private final val fragment: DoseConfigFragment
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // collectAsState subscribes while this composition is active, so the scaffold recomposes
    // whenever a new time value is emitted.
    val doseConfigTimeData = this.fragment.viewModel.doseConfigTimeData.collectAsState()
    // Only BooleanConsumer10 and UnitSupplier47 are built without the fragment.
    ScaffoldWithTopBar(
      DoseConfigBackAction(this.fragment),
      BooleanConsumer13(this.fragment),
      BooleanConsumer14(this.fragment),
      doseConfigTimeData,
      BooleanConsumer9(this.fragment),
      BooleanConsumer10(),
      UnitSupplier47(),
      BooleanConsumer11(this.fragment)
    )
  }
}
