package app.ui

import kotlinx.serialization.Serializable

/**
 * Serializable, with an id that is null when omitted or unset.
 */
@Serializable
data class AddEditNoteScreenName(val id: String? = null) :BaseRecord2(screenName = "")
