/*
 * An empty class carrying only an empty, member-less companion object.
 */
package app.ui

public class ComposeStabilityHolder {
    public companion object
}
