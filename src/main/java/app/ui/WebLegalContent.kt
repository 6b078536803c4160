/*
 * Shows the legal agreement screen, never in a loading state, with settings taken from the
 * activity and the accept and close actions bound to it.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.legal.WebLegalActivity

// ===== ARCHITECTURE_DOCUMENTATION =====
// Category: UI
// Purpose: Renders the legal agreement screen for WebLegalActivity
// ===== END_DOCUMENTATION =====
@Composable
fun WebLegalContent(activity: WebLegalActivity, route: RouteInfo) {
    // A null access token becomes an empty string, and the second URL is the first with its last
    // character removed.
    LegalAgreementScreens.Screen(isLoading = false, settings = SettingsRecord2(
        activity.accessToken ?: "",
        activity.shouldForceAcceptance,
        activity.appEnvironmentConfig.getUrl(""),
        route,
        activity.appEnvironmentConfig.getUrl("").dropLast(1),
        activity.showViewOnlyPage
    ), actions = ActionHandlers(
        onAccept = WebLegalAcceptAction(activity)
    ), onClose = WebLegalCloseAction(activity))
}
