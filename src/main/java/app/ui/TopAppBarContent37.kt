/*
 * Creates a pinned scroll behavior from remembered top app bar state without keeping it. It then
 * calls getThisNestedTrustReporters with two empty lambdas.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable

object TopAppBarContent37 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        getThisNestedTrustReporters({}, {})
    }
}
