/*
 * Suspending action that stores the captured sensor expiration alert as the current one through
 * the view model's key-value repository.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel

class SetExpirationAlertCoroutine(private val model: InAppAlertSensorExpirationDialogViewModel, private val alert: ExpirationAlert) {
    suspend operator fun invoke() {
        model.keyValueRepository.setCurrentExpirationAlert(alert)
    }
}
