package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Column content that shows the Clarity body, handing its events to the given callback.
 */
class ClarityColumnContent(content: (ClinicWebViewEvent) -> Unit) : @Composable (ColumnScope) -> Unit {

    private val content: (ClinicWebViewEvent) -> Unit

    init {
        this.content = content
    }

    @Composable

    override fun invoke(columnScope: ColumnScope) {

        ClarityColumnBody(
            onClinicMessage = content
        )
    }
}
