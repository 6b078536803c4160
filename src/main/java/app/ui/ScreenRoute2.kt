/*
 * Messaging flow route that holds one destination and compares by value.
 */
package app.ui

data class ScreenRoute2(
    val destination: MessagingDestination
) : MessagingFlowRoute
