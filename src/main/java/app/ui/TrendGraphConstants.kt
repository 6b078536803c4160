/*
 * An empty class whose companion object declares no members.
 */
package app.ui

class TrendGraphConstants {
    companion object
}
