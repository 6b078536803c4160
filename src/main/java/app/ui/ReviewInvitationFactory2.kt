/*
 * Supplies a new ToolbarHost built from the fragment's layout views on every invoke call.
 */
package app.ui

class ReviewInvitationFactory2(
    val context: ToolbarNavFragment
) : Function0<ToolbarHost> {
    override fun invoke(): ToolbarHost {
        return ToolbarHost(context.constraintLayout, context.appBarLayout, context.toolbar, context)
    }
}
