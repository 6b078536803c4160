package app.ui

import androidx.compose.runtime.Composable

object AlertsScreenHost {
    @Composable
    fun Content() {
        DialogContent(contentType = PreviewContent2())
    }

    // Web view events are ignored here.
    fun onWebViewEvent(event: ClinicWebViewEvent) {
    }
}
