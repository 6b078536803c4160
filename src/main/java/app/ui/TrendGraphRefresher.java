/*
 * Reloads the parent TrendGraphFragment's graph when run. run routes through handle with a fixed
 * code, and only the matching remainder calls TrendGraphFragment.reloadGraph on the stored parent.
 */
package app.ui;

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment;

public final class TrendGraphRefresher implements Runnable {
  public TrendGraphRefresher(TrendGraphFragment parent) {
    this.parent = parent;
  }

  public final TrendGraphFragment parent;

  @Override
  public final void run() {
    handle(633011);
  }

  private Object handle(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 8465: {
          TrendGraphFragment.reloadGraph(parent);
        }
        break;
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int bcFnctn, Object... args) {
    return handle(bcFnctn, args);
  }
}
