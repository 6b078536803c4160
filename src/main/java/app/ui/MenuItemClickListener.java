/*
 * Toolbar menu click listener that hands the stored Function0 and the clicked item to
 * SetupToolbarHelper.handleCancelItem, returning that call's boolean as the click result.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function0;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final Function0 action;

    public MenuItemClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Unboxes the dispatch result, so a null from an unmatched remainder throws
        // NullPointerException rather than returning false.
        return (Boolean) this.dispatchClick(521467, item);
    }

    // Runs the operation picked by the code modulo the runtime key.
    private Object dispatchClick(int channels, Object... args) {
        Object item;
        switch (channels % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 7135:
                item = args[0];
                return SetupToolbarHelper.handleCancelItem(this.action, (MenuItem) item);
            default:
                return null;
        }
    }

    public Object dispatch(int channels, Object... args) {
        return this.dispatchClick(channels, args);
    }
}
