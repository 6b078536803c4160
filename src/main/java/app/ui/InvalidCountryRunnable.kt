/*
 * Shows the splash activity's invalid country view, sets its background color, and fills its text
 * with a formatted list of supported countries.
 */
package app.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.fendaria.phoenix.ui.SplashActivity

/**
 * 显示无效国家信息的 Runnable
 */
class InvalidCountryRunnable(private val activity: SplashActivity) : Runnable {
    override fun run() {
        val context = activity
        activity.invalidCountryView.visibility = View.VISIBLE
        activity.invalidCountryView.setBackgroundColor(
            ContextCompat.getColor(context, ColorResourceIds.invalidCountryBackground)
        )
        // The list holds the two supported country string resources, formatted together into one
        // text.
        activity.invalidCountryList.text = CountryListFormatter.formatCountryList(
            context,
            listOf(R.string.supported_country_first, R.string.supported_country_second),
            20
        )
    }
}
