/*
 * Holds an optional Intent and four boolean flags, all defaulting to false or null.
 */
package app.ui

import android.content.Intent

data class IntentBundleState(
    val flag1: Boolean = false,
    val flag2: Boolean = false,
    val intent: Intent? = null,
    val flag3: Boolean = false,
    val flag4: Boolean = false
)
