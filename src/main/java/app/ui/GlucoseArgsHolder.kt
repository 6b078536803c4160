/*
 * Internal class with no members besides an empty companion object.
 */
package app.ui

internal class GlucoseArgsHolder {
    companion object
}
