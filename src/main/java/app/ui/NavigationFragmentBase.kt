package app.ui

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Base of the screens that the host activity's navigation UI (app bar, toolbar, bottom navigation) follows: it keeps
 * the screen's NavUI host, which applies the screen's settings for that UI whenever the screen is shown.
 */
open class NavigationFragmentBase : Fragment() {

    @JvmField
    var navUiController: BaseNavUiHost? = null

    fun getNavUiController(): BaseNavUiHost = navUiController!!

    /** The NavUI host of this screen; none where the screen leaves the navigation UI as it is. */
    open fun createNavUiHost(): BaseNavUiHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navUiController = createNavUiHost()
    }

    override fun onStart() {
        super.onStart()
        navUiController?.applyAll()
    }

    companion object {
        const val OKAY = android.R.string.ok
    }
}
