/*
 * Adapts a Kotlin Function0 callback into a Toolbar menu-click listener: onMenuItemClick sends the
 * clicked item through the local switch to SetupToolbarHelper.handleDoneItem with the stored
 * callback and returns its boolean as the handled flag.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function0;

public final class MenuItemClickAdapter implements Toolbar.OnMenuItemClickListener {
    public final Function0 callback;

    public MenuItemClickAdapter(Function0 function0) {
        this.callback = function0;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return ((Boolean) dispatchLocal(68365, menuItem)).booleanValue();
    }

    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7135:
                // A remainder other than 7135 returns null, and unboxing that in onMenuItemClick
                // would throw NullPointerException.
                return Boolean.valueOf(SetupToolbarHelper.handleDoneItem(this.callback, (MenuItem) objArr[0]));
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
