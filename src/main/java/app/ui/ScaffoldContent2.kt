package app.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

internal object ScaffoldContent2 {
    // Scaffold with every slot left at its default and the shared body as content
    val content: @Composable () -> Unit = {
        Scaffold(content = InsulinPenComposables.scaffoldBody)
    }
}
