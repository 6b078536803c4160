/*
 * Passes all four arguments unchanged to ClarityClinicConsentContent, adding no state or layout of
 * its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

@Composable
internal fun ConsentBottomSheetContent(
    signUrl: String,
    viewUrl: String,
    model: ClarityClinicScreenViewModel,
    onClinicWebViewEvent: (ClinicWebViewEvent) -> Unit
) {
    ClarityClinicConsentContent(signUrl, viewUrl, model, onClinicWebViewEvent)
}
