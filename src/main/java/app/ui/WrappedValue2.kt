/*
 * Wraps one UiStateHolder3 as a CardItem, with data-class equality by value.
 */
package app.ui

import androidx.compose.runtime.Immutable

/**
 * Tells Compose that instances never change after they are built.
 */
@Immutable
data class WrappedValue2(val value: UiStateHolder3) : CardItem
