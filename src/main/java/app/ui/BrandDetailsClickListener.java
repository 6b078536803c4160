/*
 * Click listener that holds a brand-details fragment. On each click it routes the clicked view
 * through a code-selected dispatcher to the fragment's static onClickHowItWorks handler.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment;

public final class BrandDetailsClickListener implements View.OnClickListener {
    public final G7PensBrandDetailsFragment fragment;

    public BrandDetailsClickListener(G7PensBrandDetailsFragment g7PensBrandDetailsFragment) {
        this.fragment = g7PensBrandDetailsFragment;
    }

    // Operations are selected by their code modulo the dispatch key.
    private Object dispatchInternal(int i10, Object... objArr) {
        // The handler runs only when the remainder is 6881, and any other remainder does nothing.
        // Both paths return null.
        switch (i10 % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881:
                G7PensBrandDetailsFragment.onClickHowItWorks(this.fragment, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View it) {
        dispatchInternal(851855, it);
    }

    public Object dispatch(int i10, Object... objArr) {
        return dispatchInternal(i10, objArr);
    }
}
