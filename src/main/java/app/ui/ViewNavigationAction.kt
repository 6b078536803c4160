/*
 * Turns a one-argument callback into navigation from the stored view on the owning fragment.
 */
package app.ui

import android.view.View

class ViewNavigationAction(private val owner: QuietModesBannerBaseFragment, private val view: View) : (Any?) -> Unit {
    override fun invoke(pageId: Any?) = pageId.let {
        // A null or non-Int page id makes this cast throw.
        owner.navigateTo(view, pageId as Int)
    }
}
