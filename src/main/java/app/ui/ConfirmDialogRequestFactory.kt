/*
 * Builds a new ToolbarHost from the activity's current toolbar layout, title and visibility each
 * time it is invoked.
 */
package app.ui

internal class ConfirmDialogRequestFactory(
    private val host: DrawerActivity
) : () -> ToolbarHost {

    override fun invoke(): ToolbarHost {
        return ToolbarHost(
            host.toolbarLayoutId,
            host.toolbarTitle,
            host.toolbarVisibility,
            host,
            host
        )
    }
}
