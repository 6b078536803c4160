/*
 * Handles clicks on a view by passing the clicked view, together with the LogInsulinFragment held
 * from construction, to that fragment's static onDateButtonClick. The call goes through
 * dispatchCase, which selects a case from the remainder of a fixed message id.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class ClickListener
implements View.OnClickListener {
    public final LogInsulinFragment fragment;

    public ClickListener(LogInsulinFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The message id is reduced modulo a divisor derived from RuntimeKey.value(), and the
     * remainder selects the case. Any other remainder does nothing and returns null.
     */
    private Object dispatchCase(int messageId, Object ... args) {
        int n = messageId % (0xbe4e639f ^ RuntimeKey.value());
        switch (n) {
            case 6881: {
                View view = (View)args[0];
                LogInsulinFragment.onDateButtonClick(this.fragment, view);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        // A click produces no result, so the null that dispatchCase returns is discarded.
        this.dispatchCase(680411, view);
    }

    public Object dispatch(int messageId, Object ... args) {
        return this.dispatchCase(messageId, args);
    }
}
