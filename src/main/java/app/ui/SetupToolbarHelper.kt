/*
 * Sets up a toolbar's cancel and done menu items: each show method restyles the item title with
 * the inherited addSpanToMenuItem and installs a listener that runs onClick only for that item's
 * id. A Toolbar keeps one menu-item click listener, so whichever show method runs last decides
 * which action responds.
 */
package app.ui

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

open class SetupToolbarHelper : MenuItemTitleStyler() {
    fun hideCancelSetupDialog(toolbar: Toolbar) {
        toolbar.menu.findItem(ActionIds.cancelAction).isVisible = false
    }

    /**
     * Leaves the cancel item's visibility as it is, whereas showDoneAction also makes its item
     * visible.
     */
    fun showCancelSetupDialog(toolbar: Toolbar, onClick: () -> Unit) {
        val item = toolbar.menu.findItem(ActionIds.cancelAction)
        item.title = addSpanToMenuItem(item.title.toString())
        toolbar.setOnMenuItemClickListener { menuItem -> handleCancelItem(onClick, menuItem) }
    }

    fun showDoneAction(toolbar: Toolbar, onClick: () -> Unit) {
        val item: MenuItem = toolbar.menu.findItem(ActionIds.doneAction)
        item.isVisible = true
        item.title = addSpanToMenuItem(item.title.toString())
        toolbar.setOnMenuItemClickListener { menuItem -> handleDoneItem(onClick, menuItem) }
    }

    companion object {

        /**
         * Returns true to mark the click handled, while any other id returns false without calling
         * onClick.
         */
        fun handleCancelItem(onClick: () -> Unit, item: MenuItem) =
            if (item.itemId == ActionIds.cancelAction) {
                onClick.invoke()
                true
            } else
                false


        fun handleDoneItem(onClick: () -> Unit, item: MenuItem) =
            if (item.itemId == ActionIds.doneAction) {
                onClick.invoke()
                true
            } else
                false
    }
}
