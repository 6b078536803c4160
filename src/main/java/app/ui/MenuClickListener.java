/*
 * Toolbar menu listener that passes the stored menu item, the fragment and the clicked item to the
 * fragment class's static onMenuItemSelected and returns its Boolean as the click result. The call
 * goes through dispatchInternal, which returns null when the reduced selector misses its case.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructions3Fragment;

public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return (Boolean) dispatchInternal(888847, item);
    }
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 7135:
            MenuItem clicked = (MenuItem) args[0];
            // The argument order is the stored item, then the stored fragment, then the item that
            // was clicked.
            return OnboardingSensorInsertionInstructions3Fragment.onMenuItemSelected(this.item, this.fragment, clicked);
        default:
            return null;
        } }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
    public final MenuItem item;
    public final OnboardingSensorInsertionInstructions3Fragment fragment;

    public MenuClickListener(MenuItem menuItem, OnboardingSensorInsertionInstructions3Fragment fragment) {
        this.item = menuItem;
        this.fragment = fragment;
    }

}
