/*
 * Defines TimeInRangeTag, a single data object implementing MarkerType.
 */
package app.ui

data object TimeInRangeTag: MarkerType
