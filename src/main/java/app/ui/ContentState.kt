/*
 * Wraps a CardItem as a SettingsItem; @Immutable lets Compose treat instances as stable.
 */
package app.ui

import androidx.compose.runtime.Immutable

@Immutable
internal data class ContentState(
    override val content: CardItem,
) : SettingsItem
