package app.ui

/**
 * Empty dummy class.
 */
class EmptyHolder2
