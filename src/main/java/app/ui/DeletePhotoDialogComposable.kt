/*
 * Stores a dialog's action, title, subtitle and message, and when invoked inside composition hands
 * those four values to MedicationDetailComposables.ScaffoldWithTitle.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal class DeletePhotoDialogComposable(
    @JvmField val action: () -> Unit,
    @JvmField val title: AnnotatedString,
    @JvmField val subtitle: String,
    @JvmField val message: String,
    @JvmField val flags: Int
) {

    @Composable
    operator fun invoke() {
        MedicationDetailComposables.ScaffoldWithTitle(
            action,
            title,
            subtitle,
            message
        )
    }

}
