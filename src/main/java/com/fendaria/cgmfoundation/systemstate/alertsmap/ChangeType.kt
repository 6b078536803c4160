package com.fendaria.cgmfoundation.systemstate.alertsmap

/**
 * How the active status of the alert has changed.
 */
sealed class ChangeType {
    /**
     * The alert was cleared.
     */
    object Cleared : ChangeType()

    /**
     * The alert was acknowledged.
     */
    object Acknowledged : ChangeType()

    /**
     * The alert remained unchanged.
     */
    object NoChange : ChangeType()

    /**
     * The alert became active.
     */
    object Activated : ChangeType()
}
