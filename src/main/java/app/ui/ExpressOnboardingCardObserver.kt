package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/** Shows the glucose tab's header banner while the express-onboarding card or an app-education state is up. */
class ExpressOnboardingCardObserver(
    private val fragment: GlucoseScreenFragment,
) : Observer<Pair<Boolean?, AppEducationStatus?>> {
    override fun onChanged(cardState: Pair<Boolean?, AppEducationStatus?>) {
        fragment.updateHeaderBannerVisibility(cardState.first, cardState.second)
    }
}
