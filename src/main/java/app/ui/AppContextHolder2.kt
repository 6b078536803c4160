/*
 * Wraps an Android Context in a data class derived from ComposeStabilityHolder5.
 */
package app.ui

import android.content.Context

data class AppContextHolder2(
    val context: Context,
) : ComposeStabilityHolder5()
