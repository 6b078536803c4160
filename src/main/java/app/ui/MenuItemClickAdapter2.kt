package app.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

// Forwards toolbar menu clicks to the host's action handler.
class MenuItemClickAdapter2 (
    private val presenter: NavUIFragmentHost,
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(p0: MenuItem): Boolean =
        presenter.fragment.onActionItemSelected(p0)
}
