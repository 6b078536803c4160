/*
 * Composable lambda object that lays out a full-size Scaffold. The top bar is built from
 * TopAppBarContent with onBack. The content comes from PensConnectionErrorContent with the title,
 * body and footer strings.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScaffoldContentLambda(
    private val onBack: () -> Unit,
    private val title: String,
    private val body: String,
    private val footer: String
) : @Composable () -> Unit {
    @MarkerAnnotation
    @Composable
    override fun invoke() {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = TopAppBarContent(onBack),
            content = PensConnectionErrorContent(title, body, footer)
        )
    }
}
