/*
 * Click listener that captures a fragment, an item position and a page binding. On each click it
 * passes them, together with the clicked view, to TrendGraphFragment.onTooltipItemClicked.
 */
package app.ui;

import android.view.View;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

public final class TrendGraphClickListener4 implements View.OnClickListener {
    public final TrendGraphFragment fragment;

    public final int position;

    public final PageItemBinding4 binding;

    public TrendGraphClickListener4(TrendGraphFragment fragment, int position, PageItemBinding4 binding) {
        this.fragment = fragment;
        this.position = position;

        this.binding = binding;
    }

    @Override
    public final void onClick(View p0) {
        dispatch(264047, p0);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        // Reduce the encoded operation id to its case key
        switch(id % (0xbe4e639f ^ DispatchKey.value())) {
            // All three captured values are final, so each click reports the position and binding
            // fixed at construction; dispatch returns null for every key.
            case 6881:View p0 = (View) args[0];TrendGraphFragment.onTooltipItemClicked(fragment,
                    position, binding, p0);
        }
        return null;
    }
}
