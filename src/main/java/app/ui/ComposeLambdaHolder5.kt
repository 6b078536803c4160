package app.ui

import androidx.compose.runtime.Composable

/**
 * Organizer object for compose @Composable lambdas
 */
object ComposeLambdaHolder5 {
    var content: @Composable () -> Unit = ContentLambda.content
    var second: @Composable () -> Unit = TopAppBarComposable3.second
}
