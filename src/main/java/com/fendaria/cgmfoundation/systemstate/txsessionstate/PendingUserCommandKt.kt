/*
 * Queries a list of queued commands by type. Each check stops at the first match, and all of them
 * give false or null on an empty list.
 */
@file:JvmName("PendingUserCommandKt")

package com.fendaria.cgmfoundation.systemstate.txsessionstate

val List<PendingUserCommand>.isCalibrationPending: Boolean
    get() = any { it.type == UserCommandType.Calibrate }

val List<PendingUserCommand>.isStartPending: Boolean
    get() = any { it.type == UserCommandType.Start }

val List<PendingUserCommand>.isStopPending: Boolean
    get() = any { it.type == UserCommandType.Stop }

/**
 * Returns the first Stop in list order, or null when no Stop is queued.
 */
fun List<PendingUserCommand>.pendingStopCommand() = firstOrNull { it.type == UserCommandType.Stop }
