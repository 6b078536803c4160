/*
 * Sealed CardItem subtype, marked @Immutable for Compose; implementations must be in this package
 * and module.
 */
package app.ui

import androidx.compose.runtime.Immutable

@Immutable
sealed interface ScreenState6: CardItem
