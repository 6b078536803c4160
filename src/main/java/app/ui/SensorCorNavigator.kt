package app.ui

import android.view.View

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationFragment

/** Adapter that routes navigation from [SensorCORValidationFragment] to the given view/directions. */
class SensorCorNavigator(@JvmField val fragment: SensorCORValidationFragment, @JvmField val view: View) :
    (NavDirections) -> Unit {

    override fun invoke(navigationAction: NavDirections) {
        fragment.navigateTo(view, navigationAction)
    }
}
