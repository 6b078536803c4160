/*
 * Adapts a one-argument callback into a no-argument function that always passes EmptyState5.
 */
package app.ui

public class EventActionLambda2(val callback: (SettingScreenTagOne) -> Unit) : () -> Unit {
    public override operator fun invoke() {
        callback(EmptyState5)
    }
}
