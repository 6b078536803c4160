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
        activity.invalidCountryList.text = MeasurementFormatter.format(
            context,
            listOf(ResourceIds79.resourceIdA, ResourceIds79.resourceIdB),
            20
        )
    }
}
