/*
 * A singleton TrendGraphBase that declares no members of its own.
 */
package app.ui

internal object DialogResultDefaults : TrendGraphBase()
