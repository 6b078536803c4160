/*
 * Pairs a navigation route with a numeric invite id as a value object.
 */
package app.ui

internal data class InviteDetails(
    val route: NavUIRoute,
    val inviteId: Long,
)
