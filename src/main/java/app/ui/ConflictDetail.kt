package app.ui

/**
 * The phone conflict whose details the phone conflict screens show: one subclass for each
 * [ConflictType] that the phone conflict view model selects.
 */
sealed class ConflictDetail
