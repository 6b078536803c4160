/*
 * Menu click listener bound to the edit-device-name fragment. Each click is passed with its item
 * to the fragment's static onMenuItemClick. That boolean goes back to the menu to say whether the
 * click was consumed.
 */
package app.ui;

import android.view.MenuItem;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment;

public final class EditDeviceNameMenuListener implements MenuItem.OnMenuItemClickListener {
    public final G7PensEditDeviceNameFragment fragment;

    public EditDeviceNameMenuListener(G7PensEditDeviceNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The cast unboxes dispatch's result, so a null result would throw NullPointerException.
        return (boolean) dispatch(80611, new Object[] { item });
    }

    // Routes each call by its id modulo the dispatch key.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.mask())) {
            case 7135:
                MenuItem it = (MenuItem) args[0];
                return G7PensEditDeviceNameFragment.onMenuItemClick(fragment, it);
            default:
                return null;
        }
    }

    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}
