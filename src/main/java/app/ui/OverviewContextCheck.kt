/*
 * Wraps the origin flow provider's overview-context check in a suspending call.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider

class OverviewContextCheck(
    private val provider: OriginFlowProvider,
) {
    suspend fun check(): Any? = provider.isInOverviewContext()
}
