/*
 * Adapts a no-argument callback to Function0; invoking it runs the callback.
 */
package app.ui

class GlucoseFabViewHolder(val onFabClicked: () -> Unit) : Function0<Unit> {
    public override fun invoke() {
        this.onFabClicked()
    }
}
