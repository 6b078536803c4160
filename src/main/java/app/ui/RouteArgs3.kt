/*
 * Holds a ConnectionsScreenState as a data class extending ComposeStabilityBase.
 */
package app.ui

data class RouteArgs3(@JvmField val state: ConnectionsScreenState) : ComposeStabilityBase()
