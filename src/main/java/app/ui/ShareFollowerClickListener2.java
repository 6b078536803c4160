/*
 * Forwards clicks to ShareFollowerDetailsFragment.onViewClicked, along with the fragment this
 * listener was built with and the clicked view. The work goes through a selector switch that
 * returns null on every path.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

public final class ShareFollowerClickListener2 implements View.OnClickListener {
  public final ShareFollowerDetailsFragment fragment;

  public ShareFollowerClickListener2(ShareFollowerDetailsFragment fragment) {
    this.fragment = fragment;
  }

  private Object handleClick(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881:
        {
          // The view is taken from args[0], so dispatch callers must pass the clicked View first.
          View view = (View) args[0];
          ShareFollowerDetailsFragment.onViewClicked(this.fragment, view);
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public final void onClick(View view) {
    handleClick(1170251, view);
  }

  public Object dispatch(int selector, Object... args) {
    return handleClick(selector, args);
  }
}
