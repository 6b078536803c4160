/*
 * Immutable bundle of a UI item's display settings; every field has a default, so callers pass
 * only what differs.
 */
package app.ui

import androidx.compose.runtime.Stable

/**
 * Tells Compose the fields never change, so it can skip recomposition when an equal config is
 * passed.
 */
@Stable
data class DisplayConfig(
    val key: String = "",
    val hint: String? = null,
    val code: String = "",
    val note: String? = null,
    val enabled: Boolean = false,
    val visible: Boolean = false,
    val priority: Int = 0,
    val selectable: Boolean = true,
    val focusable: Boolean = true,
    val snackbar: SnackbarConfig = SnackbarConfig(),

    val tags: List<String> = emptyList(),
    val checked: Boolean = false,
    )
