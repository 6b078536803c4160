/*
 * Click listener that holds a G7PensWhatIsPrimeFragment. onClick goes through the private invoke,
 * whose matching branch calls the fragment's static onPrimingDetailsClick with the stored fragment
 * and the clicked view, and dispatch reaches invoke directly.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensWhatIsPrimeFragment;

/**
 * クリックを {@link G7PensWhatIsPrimeFragment} に転送するリスナー。
 */
public final class PrimeFragmentClickListener implements View.OnClickListener {

    public final G7PensWhatIsPrimeFragment fragment;

    public PrimeFragmentClickListener(G7PensWhatIsPrimeFragment fragment) {
        this.fragment = fragment;
    }

    private Object invoke(int opcode, Object... args) {
        // Branches on the remainder of opcode modulo a value mixed from RandomSource.nextInt3();
        // any other remainder does nothing and returns null.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) args[0];
                G7PensWhatIsPrimeFragment.onPrimingDetailsClick(this.fragment, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        invoke(1109021, view);
    }

    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }
}
