/*
 * Builds the notification text provider used by onboarding, choosing the implementation from the
 * glucose unit setting.
 */
package com.fendaria.phoenix.ui.screens.onboarding.util

import android.content.Context
import app.ui.AlertStrings
import app.ui.EgvLabelProvider
import app.ui.Injectable
import app.ui.NotificationTextProvider
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.EgvUtil

@Injectable
class OnboardingResProviderFactory(
    val context: Context,
    val userKeyValueRepository: UserKeyValueRepository,
    val userAlertsRepository: UserAlertsRepository
) {
    /**
     * Checks EgvUtil.usesMmol() on each call: true yields EgvLabelProvider, false yields
     * AlertStrings, both built from the same three injected dependencies.
     */
    fun create(): NotificationTextProvider {
        return if (EgvUtil.usesMmol()) {
            EgvLabelProvider(context, userKeyValueRepository, userAlertsRepository)
        } else {
            AlertStrings(context, userKeyValueRepository, userAlertsRepository)
        }
    }
}
