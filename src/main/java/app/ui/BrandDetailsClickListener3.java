/*
 * Forwards a view click to a static handler on G7PensBrandDetailsFragment, passing the fragment
 * captured at construction. onClick goes through the private dispatcher, whose case 6881 calls
 * onClickForgetAllDevices with the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment;

public final class BrandDetailsClickListener3 implements android.view.View.OnClickListener {
    public final G7PensBrandDetailsFragment fragment;

    public BrandDetailsClickListener3(G7PensBrandDetailsFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int methodId, Object... args) {
        // Ids whose remainder matches no case do nothing and return null.
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                G7PensBrandDetailsFragment.onClickForgetAllDevices(this.fragment, (View) args[0]);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatch(153833, view);
    }

    public Object dispatchInternal(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
