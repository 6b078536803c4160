/*
 * Click listener that ties a relogin dialog fragment to one link string and, on every click,
 * passes both and the clicked view to ReloginDialogFragment.onLinkClicked.
 */
package app.ui;

import android.view.View;

import com.fendaria.dexcomone.ui.relogin.ReloginDialogFragment;

public final class ReloginClickListener implements View.OnClickListener {
    public final ReloginDialogFragment fragment;
    public final String link;

    public ReloginClickListener(ReloginDialogFragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        ReloginDialogFragment.onLinkClicked(fragment, link, view);
    }
}
