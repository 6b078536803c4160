/*
 * Updates the total insulin resistor card on a clarity card fragment whenever an observed settings
 * snapshot changes. Nothing happens unless the fragment's view model is in INSULIN display mode.
 * In that mode, a null snapshot hides the card, a snapshot without data shows the no-data text,
 * and one with data fills the meter and labels.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment
import com.fendaria.clarity.sdk_ui_clarity.TotalInsulinResistorLayout
import com.fendaria.clarity.sdk_ui_clarity.TotalInsulinResistorView

class InsulinResistorObserver(@JvmField val fragment: ClarityCardFragment, @JvmField val root: View) : Observer<SettingsSnapshot?> {
    override fun onChanged(value: SettingsSnapshot?) {
        // In other display modes the views are left untouched, so the card keeps whatever it
        // showed before.
        if (fragment.clarityCardViewModel.displayMode == DisplayMode2.INSULIN) {
            // Views are looked up again on every change; the non-null assertion throws if root
            // lacks this layout.
            val totalInsulinResistorView = root.findViewById<TotalInsulinResistorLayout>(ResourceIds25.totalInsulinResistorLayout)!!
            if (value != null) {

                totalInsulinResistorView.visibility = View.VISIBLE

                val resistorChildLayout =
                    totalInsulinResistorView.findViewById<ViewGroup>(ResourceIds25.insulinBarContainer)!!
                val errorView = totalInsulinResistorView.findViewById<TextView>(ResourceIds25.insulinNoDataText)!!

                // The bar container and the no-data text are toggled as a pair, so only one of
                // them is visible.
                if (value.hasData) {

                    resistorChildLayout.visibility = View.VISIBLE
                    errorView.visibility = View.GONE

                    val meterView = totalInsulinResistorView.findViewById<TotalInsulinResistorView>(ResourceIds25.totalInsulinResistorView)!!
                    meterView.currentReading = value.resistorData
                    meterView.showOutline = value.hasData
                    // Requests a redraw so the meter draws the reading and the outline just set;
                    // inside this branch the outline is always on.
                    meterView.invalidate()

                    totalInsulinResistorView.findViewById<TextView>(ResourceIds25.insulinTddText)!!.text = value.totalLabels.name

                    val totalLabel = totalInsulinResistorView.findViewById<TextView>(ResourceIds25.insulinBasalText)!!
                    // Both split labels get uniform auto-sizing before their text is set, so the
                    // text scales to fit each view.
                    @Suppress("DEPRECATION")
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(totalLabel, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                    totalLabel.text = value.splitLabels.label
                    val stdLabel = totalInsulinResistorView.findViewById<TextView>(ResourceIds25.insulinBolusText)!!
                    @Suppress("DEPRECATION")
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(stdLabel, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                    stdLabel.text = value.splitLabels.value

                    // The total's value goes here, while its name went into the TDD text view
                    // above.
                    totalInsulinResistorView.findViewById<TextView>(ResourceIds25.insulinExtraText)!!.text = value.totalLabels.value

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
