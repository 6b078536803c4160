package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment

/** Shows each time-in-range state on the Clarity card's bar. */
class TirBindingObserver(private val fragment: ClarityCardFragment, private val view: View) : Observer<ScreenState5?> {
    override fun onChanged(value: ScreenState5?) {
        ClarityCardFragment.updateTirResistor(fragment, view, value)
    }
}
