/*
 * A stateless singleton ScreenContract. As a data object, it compares equal only to itself.
 */
package app.ui

data object EmptyMarker44 : ScreenContract
