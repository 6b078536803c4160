package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment
import com.fendaria.clarity.sdk_ui_clarity.TotalInsulinResistorLayout
import com.fendaria.clarity.sdk_ui_clarity.TotalInsulinResistorView

class InsulinResistorObserver(@JvmField val fragment: ClarityCardFragment, @JvmField val root: View) : Observer<TotalInsulinResistor?> {
    override fun onChanged(value: TotalInsulinResistor?) {
        if (fragment.clarityCardViewModel.displayMode == ClarityDisplayMode.INSULIN) {
            val totalInsulinResistorView = root.findViewById<TotalInsulinResistorLayout>(ResourceIds25.totalInsulinResistorLayout)
            if (value != null) {

                totalInsulinResistorView.visibility = View.VISIBLE

                val resistorChildLayout =
                    totalInsulinResistorView.findViewById<ViewGroup>(ResourceIds25.resistorContainer)
                val errorView = totalInsulinResistorView.findViewById<TextView>(ResourceIds25.errorText)

                if (value.hasData) {

                    resistorChildLayout.visibility = View.VISIBLE
                    errorView.visibility = View.GONE

                    val meterView = totalInsulinResistorView.findViewById<TotalInsulinResistorView>(ResourceIds25.totalInsulinResistorView)
                    meterView.resistorData = value.resistorData
                    meterView.hasData = value.hasData
                    meterView.invalidate()

                    totalInsulinResistorView.findViewById<TextView>(ResourceIds25.summaryPrimaryText).text = value.summary.primaryText

                    val totalLabel = totalInsulinResistorView.findViewById<TextView>(ResourceIds25.labelPrimaryText)
                    @Suppress("DEPRECATION")
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(totalLabel, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                    totalLabel.text = value.labels.primaryText
                    val stdLabel = totalInsulinResistorView.findViewById<TextView>(ResourceIds25.labelSecondaryText)
                    @Suppress("DEPRECATION")
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(stdLabel, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                    stdLabel.text = value.labels.secondaryText

                    totalInsulinResistorView.findViewById<TextView>(ResourceIds25.summarySecondaryText).text = value.summary.secondaryText

                } else {
                    resistorChildLayout.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }
            } else {
                totalInsulinResistorView.visibility = View.GONE
            }
        }
    }
}
