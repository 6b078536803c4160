package app.ui

/**
 * Empty body.
 */
class EmptyHolder98
