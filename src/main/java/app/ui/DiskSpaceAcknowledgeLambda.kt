/*
 * Stores a true flag in the user key-value repository, marking the critical disk-space alert as
 * acknowledged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.DiskSpaceCriticalAlertViewModel

internal class DiskSpaceAcknowledgeLambda(private val model: DiskSpaceCriticalAlertViewModel) {
    suspend operator fun invoke() {
        model.userKeyValueRepository.setDiskSpaceCriticalOkPressed(true)
    }
}
