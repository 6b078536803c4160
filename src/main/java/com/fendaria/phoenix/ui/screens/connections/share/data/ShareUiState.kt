package com.fendaria.phoenix.ui.screens.connections.share.data

import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService

import app.ui.EmptyShareUiState
import app.ui.ShareUiStateIdle

/**
 * Maps each UI state to a share-service status by equality: the two nested objects and two
 * externally defined states each have a status, and any other subclass throws
 * NoWhenBranchMatchedException.
 */
abstract class ShareUiState {
    object Initializing : ShareUiState()
    object Ready : ShareUiState()

    fun toShareStatus(): IShareService.ShareServiceStatus {
        return when (this) {
            Ready -> IShareService.ShareServiceStatus.Ready
            Initializing -> IShareService.ShareServiceStatus.NotReady
            EmptyShareUiState -> IShareService.ShareServiceStatus.DataConsentNotGranted
            ShareUiStateIdle -> IShareService.ShareServiceStatus.LoginRequired
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
