/*
 * Forwards a click to the held dialog fragment's static handler, passing the fragment and the
 * clicked view through invoke.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveAllDevicesDialogFragment;

public final class RemoveAllDevicesClickListener2 implements View.OnClickListener {
    public final G7PensRemoveAllDevicesDialogFragment fragment;

    public RemoveAllDevicesClickListener2(G7PensRemoveAllDevicesDialogFragment fragment) {
        this.fragment = fragment;
    }

    public Object invoke(int i, Object... objArr) {
        int seed = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ seed)) {
            case 6881:
                // The handler is static, so the fragment is passed explicitly with the clicked
                // view.
                G7PensRemoveAllDevicesDialogFragment.onDiscoveredDevicesChanged(fragment, (View) objArr[0]);
                return null;
             }
        return null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        invoke(300785, view);
    }
}
