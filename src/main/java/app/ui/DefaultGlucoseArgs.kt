/*
 * Singleton GlucoseArgsType object that declares no members of its own.
 */
package app.ui

object DefaultGlucoseArgs : GlucoseArgsType()
