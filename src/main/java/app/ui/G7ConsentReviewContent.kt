/*
 * Shows the consent review content for the given pen consent fragment inside the
 * DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensConsentReviewHostFragment

@Composable
internal fun G7ConsentReviewContent(fragment: G7PensConsentReviewHostFragment) {
    // A new content lambda is built from the fragment on each call.
    DexPolarisUITheme(null, false, false, ConsentReviewContent(fragment))
    return
}
