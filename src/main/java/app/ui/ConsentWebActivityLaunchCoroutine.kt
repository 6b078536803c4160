/*
 * Coroutine body that asks the consent view model to show the consent web activity by posting true
 * to its LiveData.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredViewModel
import kotlinx.coroutines.CoroutineScope

class ConsentWebActivityLaunchCoroutine(
    val model: BtoOnboardingConsentRequiredViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._showConsentWebActivity.postValue(true)
    }
}
