/*
 * Forwards back handling and scroll behavior unchanged to InsulinTopBar as a private composable.
 */
package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

@Composable
private fun TopAppBarContent14(
    onBack: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior
) = InsulinTopBar(onBack = onBack, scrollBehavior = scrollBehavior)
