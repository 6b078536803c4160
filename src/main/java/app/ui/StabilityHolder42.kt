package app.ui

/**
 * Declares an empty sealed base class whose subclasses must sit in this package and module.
 */
sealed class StabilityHolder42
