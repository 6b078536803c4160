/*
 * Forwards clicks on a view to G7PensBrandDetailsFragment.onClickDataConsent2 for the fragment
 * given at construction. Both onClick and dispatch pass through handle, which reduces the opcode
 * by a value derived from TransportConstants.nextInt(). Only a remainder of 6881 does anything.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment;

public final class BrandDetailsClickListener2 implements View.OnClickListener {

    public final G7PensBrandDetailsFragment fragment;

    public BrandDetailsClickListener2(G7PensBrandDetailsFragment g7PensBrandDetailsFragment) {
        this.fragment = g7PensBrandDetailsFragment;
    }

    private Object handle(int param0, Object... args) {
        Object result = null;
        // The divisor depends on TransportConstants.nextInt() at call time. Any remainder other
        // than 6881 returns null and leaves the fragment untouched.
        switch (param0 % (0xbe4e639f ^ TransportConstants.nextInt())) {
            case 6881:
                G7PensBrandDetailsFragment.onClickDataConsent2(this.fragment, (View) args[0]);
                break;
            default:
                return result;
        }
        return result;
    }


    @Override
    public final void onClick(View view) {
        handle(655919, view);
    }

    public Object dispatch(int param0, Object... args) {
        return handle(param0, args);
    }

}
