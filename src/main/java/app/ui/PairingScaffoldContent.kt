/*
 * Renders a full-screen Material 3 Scaffold with TopAppBarContent21 as its top bar and a shared
 * content lambda as its body.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PairingScaffoldContent(
    onBack: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior
) {
    // Only the top bar receives onBack and scrollBehavior, and it gets them unchanged.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBarContent21(
                onBack,
                scrollBehavior
            )
        },
        content = ScaffoldContent.contentLambda
    )
}
