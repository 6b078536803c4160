package app.ui

import android.view.View

/**
 * Task to show the invalid country message and hide the web view and the spinner.
 *
 * @param activity the login activity whose views are updated.
 */
internal class ShowInvalidCountryTask(
    @JvmField
    val activity: GcsLoginActivity,
) : Runnable {
    override fun run() {
        this.activity.invalidCountryView.visibility = View.VISIBLE
        this.activity.invalidCountryList.text = MeasurementFormatter.format(
            this.activity,
            listOf(ResourceIds79.resourceId423, ResourceIds79.resourceId2132017152),
            20
        )
        this.activity.webView.visibility = View.GONE
        this.activity.spinner.visibility = View.GONE
        this.activity.setIsBackAllowed(false)
    }
}
