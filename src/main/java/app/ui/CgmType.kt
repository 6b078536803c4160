package app.ui

/**
 * The CGM generation an [EventsCardData] entry belongs to (null there when the entry is not tied to one).
 */
enum class CgmType {
    G6,
    G7
}
