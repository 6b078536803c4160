/*
 * Click listener bound to one fragment: each click calls the fragment's static onNavigateUp with
 * that fragment and the clicked view, and adds no logic of its own.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

public final class FollowerDetailsClickListener implements View.OnClickListener {
  public final ShareFollowerDetailsFragment fragment;
  public FollowerDetailsClickListener(ShareFollowerDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    ShareFollowerDetailsFragment.onNavigateUp(fragment, v);
  }
}
