package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenFragment

class OnboardingLongClickListener(@JvmField val fragment: OnboardingHomeScreenFragment) : View.OnLongClickListener {

    // Consumes the long click without further action.
    override fun onLongClick(view: View): Boolean {
        return true
    }
}
