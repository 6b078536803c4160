/*
 * Stateless singleton ConfigMarker; being a data object, it gets generated equals and toString.
 */
package app.ui

data object NoHeaderArgs : ConfigMarker
