/*
 * Forwards click events on a view to a TrendGraphFragment. Each click is passed, together with the
 * view, to the fragment's static onGraphClicked method.
 */
package app.ui;

import android.view.View;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

public final class TrendGraphClickListener5 implements View.OnClickListener {
    /**
     * The fragment is held for as long as this listener stays attached to a view.
     */
    public final TrendGraphFragment fragment;

    public TrendGraphClickListener5(TrendGraphFragment trendGraphFragment) {
        this.fragment = trendGraphFragment;
    }

    @Override
    public final void onClick(View view) {
        handle(606935, view);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) objArr[0];
                TrendGraphFragment.onGraphClicked(fragment, view);
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
