/*
 * Observes MenuItem2 values and, on each change, copies the two caption and value pairs into the
 * card's glucose text views. It then shows or hides an insufficient-data warning by comparing the
 * item's dataDayCount with the fragment's clarityCardViewModel thresholds.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment

class ClarityCardObserver2(
    private val rootView: View,
    private val fragment: ClarityCardFragment
) : Observer<MenuItem2> {

    override fun onChanged(value: MenuItem2) {
        // These lookups are nullable, so a layout without one of these views simply skips that
        // text.
        val labelView = rootView.findViewById<TextView?>(ResourceIds25.glucoseFirstCaption)
        val valueView = rootView.findViewById<TextView?>(ResourceIds25.glucoseFirstValue)
        labelView?.text = value.firstCaption
        valueView?.text = value.firstValue
        val captionView = rootView.findViewById<TextView?>(ResourceIds25.glucoseSecondCaption)
        val detailView = rootView.findViewById<TextView?>(ResourceIds25.glucoseSecondValue)
        captionView?.text = value.secondCaption
        detailView?.text = value.secondValue

        // The !! means the layout must contain the warning view, or onChanged throws
        // NullPointerException.
        val warningView = rootView.findViewById<TextView>(ResourceIds25.insufficientDataWarning)!!
        val rank = value.dataDayCount

        when {
            rank == null -> warningView.isGone = true
            // Example with minDayCountForWarning 7 and dayCount 14: a rank of 10 shows the
            // warning. A rank of 14 hides it because it is not below dayCount, and a rank of 5
            // hides it because it is below the minimum.
            rank >= fragment.clarityCardViewModel.minDayCountForWarning &&
                    fragment.clarityCardViewModel.dayCount >= fragment.clarityCardViewModel.minDayCountForWarning &&
                    rank < fragment.clarityCardViewModel.dayCount -> {
                warningView.isVisible = true
                warningView.text = fragment.getString(StyleIds.insufficientDataWarning, rank)
            }
            else -> warningView.isGone = true
        }
    }
}
