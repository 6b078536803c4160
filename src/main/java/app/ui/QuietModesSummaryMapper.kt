/*
 * Maps quiet-mode settings to display text through QuietModesTextFormatter, using the resource
 * provider of the alert view model captured at construction; the result is typed Any?.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings

class QuietModesSummaryMapper(
    val alertViewModel: AbstractAlertViewModel
) : (QuietModesSettings) -> Any? {
    override fun invoke(settings: QuietModesSettings): Any? =
        QuietModesTextFormatter.getQuietModesText(settings, alertViewModel.resourceProvider)
}
