package app.ui

/** The BTO card's state under the name the card's composables use. */
typealias AlertCategory = DoseStatus
