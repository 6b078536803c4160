/*
 * Binds a TrendGraphFragment into a Function1. invoke takes a GuideTooltipView, and the matching
 * dispatch branch passes it with the stored fragment to TrendGraphFragment.onTooltipViewCleared
 * and returns that result. Other codes return null.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

import kotlin.jvm.functions.Function1;

public final class TrendGraphAdapter
  implements Function1
{
  
  public TrendGraphAdapter(final TrendGraphFragment paramTrendGraphFragment) {
    fragment = paramTrendGraphFragment;
  }
  
  @Override
  public final Object invoke(final Object p1)
  {
    return dispatch(1218169, p1);

  }

  public Object call(int i, Object... a) {
    return dispatch(i, a);
  }

  private Object dispatch(int i, Object... a) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                final GuideTooltipView guideTooltipView = (GuideTooltipView) a[0];
                return TrendGraphFragment.onTooltipViewCleared(fragment, guideTooltipView);
        }
        return null;
    }

    /**
     * Set once in the constructor and passed along on every forwarded call.
     */
    public final TrendGraphFragment fragment;
}
