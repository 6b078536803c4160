package app.ui

/** A contact picked from the phone's contacts for a follower invitation: its name and email address. */
data class ContactDetails(val name: String, val email: String)
