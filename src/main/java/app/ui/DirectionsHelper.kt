/*
 * Each read of scope calls DiContext.currentScope() again, with no caching.
 */
package app.ui

class DirectionsHelper {
    @PublishedApi
    internal val scope: ScopeRef
        get() = DiContext.currentScope()
}
