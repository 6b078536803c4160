/*
 * Click listener that forwards a tooltip-dismiss tap to TrendGraphFragment.onTooltipDismissClick,
 * along with the fragment and the list item binding it captured. It holds both references for as
 * long as it stays attached to a view.
 */
package app.ui;

import android.view.View;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

public final class TrendGraphClickListener2 implements View.OnClickListener {
    public TrendGraphClickListener2(TrendGraphFragment fragment, ListItemBinding binding) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        dispatchCall(888593, it);
    }

    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        switch (key % (0xbe4e639f ^ DispatchSeed.value())) {
            case 6881: {
                View view = (View) args[0];
                // The clicked view is passed through with the fragment and binding. The static
                // handler does all the work, and the result returned here is always null.
                TrendGraphFragment.onTooltipDismissClick(fragment, binding, view);
                return null;
            }
        }
        return null;
    }

public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }

    public final TrendGraphFragment fragment;
    public final ListItemBinding binding;
}
