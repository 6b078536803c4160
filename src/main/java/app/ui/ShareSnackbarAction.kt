package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class ShareSnackbarAction(
    @JvmField val `this$0`: ShareHomeFragment,
    @JvmField val `$view`: View,
    @JvmField val `$bottomNav`: BottomNavigationView,
) : Function1<String?, Unit> {

    override fun invoke(p1: String?): Unit {
        // Only non-empty messages are shown; the snackbar is anchored above the bottom navigation.
        if (p1!!.length > 0) {
            `this$0`.toastUtil.showLongSnackbar(`$view`, p1, optionalView = `$bottomNav`)
        }
    }
}
