/*
 * Callback contract with one method, called when a guide tooltip is dismissed.
 */
package app.ui

@MarkerAnnotation
interface GuideTooltipListener {
    fun onGuideTooltipDismissed()
}
