/*
 * Single shared ComposeStabilityHolder3 instance, built with a null argument.
 */
package app.ui

object DefaultDestination2 : ComposeStabilityHolder3(null)
