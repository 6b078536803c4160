/*
 * Click callback that passes the chosen option index, together with the view it holds, to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDataOptionFragment
import kotlin.jvm.functions.Function1

class InviteFollowerOptionClickHandler(
    val fragment: ShareInviteFollowerDataOptionFragment,
    val view: View,
) : Function1<Int, Unit> {
    override fun invoke(index: Int): Unit {
        fragment.navigateTo(view, index)
    }
}
