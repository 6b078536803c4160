package app.ui

/** What the Clarity card shows: the glucose summary or the insulin summary. */
enum class DisplayMode2 {
    GLUCOSE,
    INSULIN,
}
