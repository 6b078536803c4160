package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Column content that shows the clinic web view controls. */
class ColumnContentLambda(
    val content: (ClinicWebViewEvent) -> Unit,
    val enabled: Boolean,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        ClinicWebViewControls(
            content = content,
            enabled = enabled,
        )
    }
}
