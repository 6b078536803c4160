package app.ui;

import android.view.View;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphLandscapeTooltipFragment;

/**
 * Click listener bound to one tooltip fragment; each click forwards the fragment and the clicked
 * view to the fragment class's static onOkButtonClicked.
 */
public final class TooltipClickListener implements View.OnClickListener {
    public final TrendGraphLandscapeTooltipFragment fragment;

    public TooltipClickListener(TrendGraphLandscapeTooltipFragment trendGraphLandscapeTooltipFragment) {
        this.fragment = trendGraphLandscapeTooltipFragment;
    }

    // The operation is selected by the code modulo a runtime key.
    private Object handleClick(int _method, Object... args) {
        switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                final View view = ((View)args[0]);
                // The fragment is captured at construction, so it stays referenced for as long as
                // this listener is held, for example by the view it is set on.
                TrendGraphLandscapeTooltipFragment.onOkButtonClicked(
                        this.fragment, view);
                return null;
            }

            default: return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(937577, view);
    }

    public Object dispatch(int _method, Object... args) {
        return handleClick(_method, args);
    }
}
