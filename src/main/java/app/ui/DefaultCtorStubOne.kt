package app.ui

/**
 * Empty class without members.
 */
class DefaultCtorStubOne
