/*
 * Declares an empty sealed class; no members or subclasses of it are declared here.
 */
package app.ui

sealed class TrendGraphBase
