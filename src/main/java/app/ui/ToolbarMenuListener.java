/*
 * Handles toolbar menu clicks for a G7PensWebViewFragment. It passes the held fragment and the
 * clicked item to the fragment's static onToolbarItemClicked and returns that Boolean result.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensWebViewFragment;

public final class ToolbarMenuListener
implements Toolbar.OnMenuItemClickListener {
    public final G7PensWebViewFragment fragment;

    public ToolbarMenuListener(G7PensWebViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The remainder of messageId modulo a RuntimeKey-derived divisor picks the case. An unmatched
     * remainder returns null.
     */
    private Object dispatchCase(int messageId, Object ... args) {
        int n = messageId % (0xbe4e639f ^ RuntimeKey.value());
        switch (n) {
            case 7135: {
                MenuItem menuItem = (MenuItem)args[0];
                return G7PensWebViewFragment.onToolbarItemClicked(this.fragment, menuItem);
            }
        }
        return null;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The result is unboxed to boolean, so a null from dispatchCase throws
        // NullPointerException here.
        return (Boolean)this.dispatchCase(999061, menuItem);
    }

    public Object dispatch(int messageId, Object ... args) {
        return this.dispatchCase(messageId, args);
    }
}
