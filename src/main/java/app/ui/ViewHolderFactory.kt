/*
 * Wraps a view as an EventView through ViewWrapper, with countNotLoading defaulting to true.
 */
package app.ui

import android.view.View

internal class ViewHolderFactory() {
    companion object {
        @JvmStatic
        fun create(view: View, countNotLoading: Boolean = true): EventView {
            return ViewWrapper(
                view,
                countNotLoading
            )
        }

    }
}
