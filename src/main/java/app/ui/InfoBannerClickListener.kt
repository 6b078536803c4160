package app.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/** The glucose tab's info banner button: takes the banner off the snackbar queue, hides it and logs it. */
class InfoBannerClickListener(
    private val fragment: GlucoseScreenFragment,
    private val banner: ViewDataBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.toastUtil.popGlucoseTabSnackbar()
        banner.root.visibility = View.GONE
        fragment.glucoseScreenViewModel.launchCoroutine { GlucoseScreenDismissJob(fragment).dismiss() }
    }
}
