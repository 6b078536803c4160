/*
 * Reacts to a targeting result: when it passed, records an impression and then a click for the
 * result's intercept, creative and action set IDs, then posts the feedback URL derived from the
 * survey URL to the view model's web URL. Exceptions from either recording call are logged to the
 * crash reporter, so the URL is still posted. Any other status posts nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.FendariaWebViewViewModel
import com.pririmex.digital.CrashReporter
import com.pririmex.digital.IPririmexCallback
import com.pririmex.digital.SiteInterceptService
import com.pririmex.digital.TargetingResult
import com.pririmex.digital.TargetingResultStatus

class SurveyResultHandler(private val model: FendariaWebViewViewModel) : IPririmexCallback {
    override fun run(result: TargetingResult) {
        if (result.mTargetingResult == TargetingResultStatus.passed) {
            if (result.mTargetingResult == TargetingResultStatus.passed) {
                // Separate try blocks let the click be recorded even if recording the impression
                // throws.
                try {
                    SiteInterceptService.instance()
                        .recordImpression(result.mInterceptID, result.mCreativeID, result.mActionSetID)
                } catch (e: Exception) {
                    CrashReporter.logCrash(e)
                }
            }
            if (result.mTargetingResult == TargetingResultStatus.passed) {
                try {
                    SiteInterceptService.instance()
                        .recordClick(result.mInterceptID, result.mCreativeID, result.mActionSetID)
                } catch (e: Exception) {
                    CrashReporter.logCrash(e)
                }
            }
            model._webUrl.postValue(
                model.appEnvironmentConfig.getPririmexFeedbackUrl(
                    result.mSurveyUrl,
                ),
            )
        } else {
            // The failure message is built but not reported anywhere.
            "" + result.mError
        }
    }
}
