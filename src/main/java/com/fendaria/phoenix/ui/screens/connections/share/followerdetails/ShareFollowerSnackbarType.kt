package com.fendaria.phoenix.ui.screens.connections.share.followerdetails

/** The snackbar the follower details screen shows when it opens. */
enum class ShareFollowerSnackbarType {
    NONE,
    INVITATION_SENT,
    PAUSED,
}
