/*
 * Singleton TooltipState case; being a data object, its toString prints its name.
 */
package app.ui

data object TooltipPlaceholder2 : TooltipState
