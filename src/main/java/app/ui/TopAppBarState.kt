package app.ui

/**
 * Mutable holder for the optional spacing, title style and outline style of a top app bar.
 */
internal open class TopAppBarState : StyleHolder {
    var leadingSlot: SpacingValues? = null
    var titleStyle: FontStyle2? = null
    var outlineStyle: OutlineStyle? = null
}
