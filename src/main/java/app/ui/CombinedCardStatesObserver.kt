package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/** Shows the glucose tab's clarity cards for (header card shown, clarity card shown, cards hidden). */
class CombinedCardStatesObserver(
    private val fragment: GlucoseScreenFragment,
) : Observer<Triple<Boolean?, Boolean?, Boolean?>> {
    override fun onChanged(cardStates: Triple<Boolean?, Boolean?, Boolean?>) {
        fragment.updateClarityCards(cardStates.first, cardStates.second, cardStates.third)
    }
}
