/*
 * Empty class that carries only the GeneratedMarker annotation.
 */
package app.ui

@GeneratedMarker
class TooltipPlaceholder
