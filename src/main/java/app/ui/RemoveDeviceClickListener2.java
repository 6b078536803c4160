/*
 * Click listener that forwards each click, with the clicked view, to the static handleRemoveClick
 * of the fragment it was built with. onClick and dispatch both go through handle, which returns
 * null for selectors that match no case.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveDeviceDialogFragment;

public final class RemoveDeviceClickListener2
        implements View.OnClickListener {
    public final G7PensRemoveDeviceDialogFragment fragment;

    public RemoveDeviceClickListener2(G7PensRemoveDeviceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.handle(92603, view);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: 
                View view = (View) args[0];
                // The fragment is passed explicitly because handleRemoveClick is static.
                G7PensRemoveDeviceDialogFragment.handleRemoveClick(this.fragment, view);
                return null;
        }
        return null;
    }

    public Object dispatch(int selector, Object... objectArray) {
        return this.handle(selector, objectArray);
    }
}
