package app.ui

/** The kind of surface a [ButtonOutlineProvider] outlines: a round floating button or a card. */
enum class ButtonStyle {
    FLOATING_BUTTON,
    CARD_VIEW
}
