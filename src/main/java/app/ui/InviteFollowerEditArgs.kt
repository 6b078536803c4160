/*
 * Wraps the chosen invitation's Selection as an AverageDayAction with value-based equality.
 */
package app.ui

data class InviteFollowerEditArgs(val invitationId: Selection) : AverageDayAction
