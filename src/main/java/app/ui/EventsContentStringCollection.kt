package app.ui

/** The events screens' string collection under the name the medication search and sleep view models give it. */
typealias EventsContentStringCollection = ConnectionStrings
