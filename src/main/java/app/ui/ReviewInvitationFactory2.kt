package app.ui

class ReviewInvitationFactory2(
    val context: ToolbarNavFragment
) : Function0<ToolbarHost> {
    override fun invoke(): ToolbarHost {
        return ToolbarHost(context.getNavHostId(), context.appBarLayout, context.toolbar, context, context)
    }
}
