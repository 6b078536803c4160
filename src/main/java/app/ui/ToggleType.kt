package app.ui

/** A switch on the target-range settings screen whose change is reported to the screen's callbacks. */
enum class ToggleType {
    NighttimeTargetRange
}
