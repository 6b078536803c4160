package app.ui

import com.fendaria.phoenix.ui.onboarding.AcknowledgeDismissalChecker

/**
 * Resumes the check whether the location permissions were acknowledged.
 */
internal suspend fun AcknowledgeDismissalChecker.awaitLocationPermissionAcknowledgement() =
    hasAcknowledgedLocationPermissions()
