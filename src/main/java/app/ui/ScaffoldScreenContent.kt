/*
 * Provides a composable that draws a Material 3 Scaffold whose body is
 * CertificateScreenComposables.contentLambda.
 */
package app.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

object ScaffoldScreenContent {
    val content: @Composable () -> Unit = {
        Scaffold(content = CertificateScreenComposables.contentLambda)
    }
}
