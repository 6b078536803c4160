/*
 * Builds a Material 3 TopAppBar from four constructor values: enabled and title fill the title
 * slot, enabled and onBack the navigation icon, and enabled and onAction the actions slot.
 */
package app.ui

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

class TopAppBarLambda12(
    private val enabled: Boolean,
    private val title: String,
    private val onBack: () -> Unit,
    private val onAction: () -> Unit
) {

    @Composable
    fun Content() {
                // Only the container colour is set, from a colour resource; other bar colours keep
                // the TopAppBarDefaults values.
                TopAppBar(
                    title = { TitleTextComposable4(enabled, title) },
                    navigationIcon = { CertificateIconContent(enabled, onBack) },
                    actions = { ActionButtonContent(enabled, onAction) },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = colorResource(ColorIds.topBarBackground)
                    )
                )
    }
}
