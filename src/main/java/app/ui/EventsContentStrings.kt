package app.ui

/** The events screens' string collection under the name the event settings, photo and note view models give it. */
typealias EventsContentStrings = ConnectionStrings
