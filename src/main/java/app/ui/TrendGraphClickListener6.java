/*
 * A click listener that captures a trend graph fragment, an item position and a page item binding,
 * and forwards each click with all three plus the clicked view to the fragment's static
 * onTooltipItemSelected.
 */
package app.ui;

import android.view.View;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

public final class TrendGraphClickListener6 implements View.OnClickListener {
    public final PageItemBinding4 binding;

    public final TrendGraphFragment fragment;

    public final int position;

    public TrendGraphClickListener6(TrendGraphFragment trendGraphFragment, int i, PageItemBinding4 pageItemBinding) {
        this.fragment = trendGraphFragment;
        this.position = i;
        this.binding = pageItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Since 6881 is positive, its remainder stays 6881 only when the divisor computed in run
        // has magnitude above 6881; otherwise the click is not forwarded.
        run(6881, view);
    }

    private Object run(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View it = (View) args[0];
                TrendGraphFragment.onTooltipItemSelected(this.fragment, this.position, this.binding, it);
                return null;
            }
        }
        return null;
    }

    /**
     * Exposes run for any selector; args[0] must be a View for the forwarding case.
     */
    public Object dispatch(int selector, Object... args) {
        return run(selector, args);
    }
}
