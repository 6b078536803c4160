/*
 * Forwards a click to GcsLoginActivity.onItemClicked, passing the activity and item string
 * captured at construction together with the clicked view.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final GcsLoginActivity activity;
    public final String item;

    public ItemClickListener(GcsLoginActivity gcsLoginActivity, String str) {
        this.activity = gcsLoginActivity;
        this.item = str;
    }

    private Object dispatchClick(int i, Object... args) {
        // Only a reduced opcode of 6881 makes the call; other codes return null with no effect.
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 6881) {
            return null;
        }
        GcsLoginActivity.onItemClicked(this.activity, this.item, (View) args[0]);
        return null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(141587, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
