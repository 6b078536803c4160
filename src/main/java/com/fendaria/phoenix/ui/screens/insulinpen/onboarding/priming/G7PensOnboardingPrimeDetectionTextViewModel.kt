/*
 * Builds the texts and navigation for the onboarding screen that explains pen prime detection. The
 * onboarding-started state comes from the onboarding checker as LiveData. Moving on to the prime
 * detection video goes through primeDetectionAction inside launchCoroutine. Four description
 * strings share one pattern: each fills its template with one view-name argument picked by a
 * feature flag.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import androidx.lifecycle.LiveData
import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensOnBoardingPrimeChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.ResourceIds79
import app.ui.primeDetectionAction

@MarkerAnnotation
public class G7PensOnboardingPrimeDetectionTextViewModel(
    val g7PensOnBoardingPrimeChecker: G7PensOnBoardingPrimeChecker,
    private val g7PenNavigationResource: G7PenNavigationResource,
    public val g7PenOnboardingChecker: G7PenOnboardingChecker,
    private val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {

    /**
     * The LiveData is fetched once at construction, so observers keep the same instance for the
     * view model's lifetime and see whatever the checker posts to it.
     */
    public val isOnboarding: LiveData<Boolean> =
        g7PenOnboardingChecker.didUserStartOnboardingLiveData()

    public fun goFromPrimeDetectionTextToPrimeDetectionVideo(navController: NavController) {
        // The caller's NavController is handed unchanged to primeDetectionAction, which runs
        // inside the block given to launchCoroutine.
        launchCoroutine {
            primeDetectionAction(navController)
        }
    }

    // The trend view feature flag decides which view name is inserted into each text.
    public val primeDetectionOnOptionDescriptionPrimary: String
        get() {
            // The provider is read into a local once per access, so the flag check and both string
            // lookups use the same instance.
            val resourceProvider = this.resourceProvider
            // The flag's value is read on every access and nothing is cached, so a flag change
            // shows up the next time the text is read. For example, when the flag is true the
            // template is formatted with the trendViewArgument string, and when it is false it
            // gets the defaultViewArgument string instead.
            return if (resourceProvider.gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value) {
                resourceProvider.getString(
                    ResourceIds79.primeDetectionOnOptionDescriptionPrimary,
                    resourceProvider.getString(ResourceIds79.trendViewArgument),
                )
            } else {
                resourceProvider.getString(
                    ResourceIds79.primeDetectionOnOptionDescriptionPrimary,
                    resourceProvider.getString(ResourceIds79.defaultViewArgument),
                )
            }
        }
    /**
     * Works like the primary option text but uses the detectionTextDescription template.
     */
    public val detectionTextDescription: String
        get() {
            val resourceProvider = this.resourceProvider
            return if (resourceProvider.gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value) {
                resourceProvider.getString(
                    ResourceIds79.detectionTextDescription,
                    resourceProvider.getString(ResourceIds79.trendViewArgument),
                )
            } else {
                resourceProvider.getString(
                    ResourceIds79.detectionTextDescription,
                    resourceProvider.getString(ResourceIds79.defaultViewArgument),
                )
            }
        }
    /**
     * Uses the same flag-driven argument choice for the secondary text of the detection-off
     * option.
     */
    public val detectionOffOptionDescriptionSecondary: String
        get() {
            val resourceProvider = this.resourceProvider
            return if (resourceProvider.gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value) {
                resourceProvider.getString(
                    ResourceIds79.detectionOffOptionDescriptionSecondary,
                    resourceProvider.getString(ResourceIds79.trendViewArgument),
                )
            } else {
                resourceProvider.getString(
                    ResourceIds79.detectionOffOptionDescriptionSecondary,
                    resourceProvider.getString(ResourceIds79.defaultViewArgument),
                )
            }
        }
    /**
     * The last of the four templates and the same pattern, so a new view name has to be handled in
     * all four getters.
     */
    public val detectionTextDescriptionQuaternary: String
        get() {
            val resourceProvider = this.resourceProvider
            return if (resourceProvider.gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value) {
                resourceProvider.getString(
                    ResourceIds79.detectionTextDescriptionQuaternary,
                    resourceProvider.getString(ResourceIds79.trendViewArgument),
                )
            } else {
                resourceProvider.getString(
                    ResourceIds79.detectionTextDescriptionQuaternary,
                    resourceProvider.getString(ResourceIds79.defaultViewArgument),
                )
            }
        }
}
