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
        val labelView = rootView.findViewById<TextView?>(ResourceIds25.labelView)
        val valueView = rootView.findViewById<TextView?>(ResourceIds25.valueView)
        labelView?.text = value.label
        valueView?.text = value.value
        val captionView = rootView.findViewById<TextView?>(ResourceIds25.captionView)
        val detailView = rootView.findViewById<TextView?>(ResourceIds25.detailView)
        captionView?.text = value.caption
        detailView?.text = value.detail

        val warningView = rootView.findViewById<TextView>(ResourceIds25.warningView)
        val rank = value.rank

        when {
            rank == null -> warningView.isGone = true
            rank >= fragment.clarityCardViewModel.minDayCountForWarning &&
                    fragment.clarityCardViewModel.dayCount >= fragment.clarityCardViewModel.minDayCountForWarning &&
                    rank < fragment.clarityCardViewModel.dayCount -> {
                warningView.isVisible = true
                warningView.text = fragment.getString(StyleIds.warningText, rank)
            }
            else -> warningView.isGone = true
        }
    }
}
