/*
 * Click listener that holds one dialog fragment and routes clicks through a keyed switch. The
 * switch's single case passes that fragment and the clicked view to the fragment class's static
 * onRetryClicked. Other remainders do nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingInternetRequiredDialogFragment;

public final class InternetRequiredClickListener2 implements View.OnClickListener {

    public final G7PensOnBoardingInternetRequiredDialogFragment fragment;

    public InternetRequiredClickListener2(G7PensOnBoardingInternetRequiredDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(851855, view);
    }

    private Object dispatchInternal(int key, Object... objArr) {
        switch (key % (0xBE4E639F ^ DispatchKey.value())) {
            case 6881:
                View view = (View) objArr[0];
                G7PensOnBoardingInternetRequiredDialogFragment.onRetryClicked(this.fragment, view);
                return null;
        }
        return null;
    }

    public Object dispatch(int key, Object... objArr) {
        return dispatchInternal(key, objArr);
    }

}
