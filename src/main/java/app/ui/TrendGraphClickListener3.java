/*
 * Click listener that captures a TrendGraphFragment, an item position and a PageItemBinding4 at
 * construction. A click forwards to TrendGraphFragment.onTooltipActionClick with those three
 * values and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

public final class TrendGraphClickListener3 implements View.OnClickListener {
    public final TrendGraphFragment fragment;
    public final int position;
    public final PageItemBinding4 binding;

    public TrendGraphClickListener3(TrendGraphFragment fragment, int position, PageItemBinding4 binding) {
        this.fragment = fragment;
        this.position = position;
        this.binding = binding;
    }

    private Object dispatch(int i, Object... os) {
        // No value is returned to onClick, and an index that reaches no case does nothing.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) os[0];
                TrendGraphFragment.onTooltipActionClick(fragment, position, binding, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(815117, view);
    }

    public Object invokeByIndex(int i, Object... os) {
        return dispatch(i, os);
    }
}
