/*
 * Observer that copies a ValueSet into two caption/value TextView pairs found inside view. Each
 * value is parsed through the fragment's clarityCardViewModel.numericFormatter. Values not above
 * 0.05 are replaced by a placeholder string. Any TextView that is not found is skipped through the
 * null-safe let calls.
 */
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
        // The views are looked up again on every change rather than cached.
        val topValue = view.findViewById<TextView>(ResourceIds25.insulinFirstValue)
        val topLabel = view.findViewById<TextView>(ResourceIds25.insulinFirstCaption)
        topLabel?.let {
            it.text = t.firstCaption
        }
        topValue?.let {
            val topValueNum = fragment.clarityCardViewModel.numericFormatter(t.firstValue)
            // For example, a parsed 0.05 shows the placeholder, while 0.06 shows t.firstValue
            // unchanged.
            it.text = if (topValueNum > 0.05) t.firstValue else fragment.getString(StyleIds.insulinValuePlaceholder)
        }

        val bottomValue = view.findViewById<TextView>(ResourceIds25.insulinSecondValue)
        val bottomLabel = view.findViewById<TextView>(ResourceIds25.insulinSecondCaption)

        bottomLabel?.let {
            it.text = t.secondCaption
        }
        bottomValue?.let {
            val bottomValueNum = fragment.clarityCardViewModel.numericFormatter(t.secondValue)
            // Same threshold as the top value, applied to secondValue.
            it.text = if (bottomValueNum > 0.05) t.secondValue else fragment.getString(StyleIds.insulinValuePlaceholder)
        }
    }
}
