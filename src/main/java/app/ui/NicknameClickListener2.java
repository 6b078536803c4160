/*
 * Click listener that keeps the edit-nickname fragment and forwards each click, with its view, to
 * the fragment's static onSaveClicked. Dispatch id 6881 does the same using args[0] as the view.
 * Every dispatch call returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameFragment;

public final class NicknameClickListener2 implements View.OnClickListener {
    public final ShareFollowerDetailsEditNicknameFragment fragment;

    public NicknameClickListener2(ShareFollowerDetailsEditNicknameFragment fragment) {
        this.fragment = fragment;
    }

  @Override
  public void onClick(View view) {
    ShareFollowerDetailsEditNicknameFragment.onSaveClicked(this.fragment, view);
  }

  public Object dispatch(int callId, Object... args) {
    return handle(callId, args);
  }

    private Object handle(int callId, Object... args) {
        // call ids are matched modulo 12246
        switch (callId % 12246) {
            case 6881:
                onClick((View) args[0]);
                break;
        }
        return null;
    }
}
