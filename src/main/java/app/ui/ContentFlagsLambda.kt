package app.ui

import androidx.compose.runtime.Composable

private class ContentFlagsLambda(
    // Changed flags of the restarted call; the Compose compiler passes them on.
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TrendGraphScreen()
    }
}
