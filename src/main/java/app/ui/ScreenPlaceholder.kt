package app.ui

/**
 * Declares an empty class that has no members, state or behaviour.
 */
class ScreenPlaceholder
