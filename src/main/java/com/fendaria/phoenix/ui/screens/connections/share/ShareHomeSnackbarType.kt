package com.fendaria.phoenix.ui.screens.connections.share

/** The snackbar the share home screen shows when it opens. */
enum class ShareHomeSnackbarType {
    NONE,
    INVITATION_SENT,
    FOLLOWER_REMOVED,
}
