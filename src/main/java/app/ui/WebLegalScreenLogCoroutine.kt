/*
 * Reports the legal web-view screen's appearance to the activity's bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.WebLegalActivity

internal suspend fun webLegalScreenLogCoroutine(activity: WebLegalActivity) {
    activity.bulkDataLogger.screenAppeared(ScreenName.LegalWebView, ScreenType.Screen)
}
