package com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice

/**
 * A stored event that can be shown as a displayable event; [resolveIdentifier] gives its id.
 */
interface DisplayableEventDatabaseModel {
    fun resolveIdentifier(): String
}
