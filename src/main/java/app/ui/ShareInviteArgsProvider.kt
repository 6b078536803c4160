/*
 * Builds a new ToolbarHost on each call from the owner's toolbar, title and menu views, with the
 * owner also serving as fragment and callback.
 */
package app.ui

class ShareInviteArgsProvider(private val owner: MainNavFragment) : Function0<ToolbarHost> {
    override fun invoke(): ToolbarHost {
        return ToolbarHost(
            toolbar = owner.resolveToolbarView(),
            title = owner.resolveTitleView(),
            menu = owner.resolveMenuView(),
            fragment = owner,
            callback = owner
        )
    }
}
