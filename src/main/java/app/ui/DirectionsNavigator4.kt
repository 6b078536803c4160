package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewFragment

/** A {@link Function1} that handles {@link NavDirections} in a {@link Fragment}. */
public class DirectionsNavigator4(
  @JvmField val fragment: SensorNumberOverviewFragment,
  @JvmField val hostView: View,
) : Function1<NavDirections, Unit> {

  override fun invoke(navDirections: NavDirections) {
    fragment.navigateTo(hostView, navDirections)
  }
}
