package app.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment

/**
 * [Observer] to update the ClarityCardView when the data in the liveData changes.
 */
class ClarityCardUpdater(private val view: View,private val fragment: ClarityCardFragment) : Observer<ValueSet> {
    override fun onChanged(t: ValueSet) {
        val topValue = view.findViewById<TextView>(ResourceIds25.topValueId)
        val topLabel = view.findViewById<TextView>(ResourceIds25.topLabelId)
        topLabel?.let {
            it.text = t.topLabel
        }
        topValue?.let {
            val topValueNum = fragment.clarityCardViewModel.numericFormatter(t.topValue)
            it.text = if (topValueNum > 0.05) t.topValue else fragment.getString(StyleIds.fallbackText)
        }

        val bottomValue = view.findViewById<TextView>(ResourceIds25.bottomValueId)
        val bottomLabel = view.findViewById<TextView>(ResourceIds25.bottomLabelId)

        bottomLabel?.let {
            it.text = t.bottomLabel
        }
        bottomValue?.let {
            val bottomValueNum = fragment.clarityCardViewModel.numericFormatter(t.key)
            it.text = if (bottomValueNum > 0.05) t.key else fragment.getString(StyleIds.fallbackText)
        }
    }
}
