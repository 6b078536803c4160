/*
 * Forwards a text field's editor actions to the fragment's static onEditorAction, passing the
 * stored fragment with the view, action id and key event, and returns its boolean as whether the
 * action was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class InsulinEditorActionListener2 implements TextView.OnEditorActionListener {
    public final LogInsulinFragment fragment;

    public InsulinEditorActionListener2(LogInsulinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The result is unboxed to boolean, so a null from an unmatched selector throws
        // NullPointerException here.
        return (Boolean) dispatch(827481, textView, actionId, keyEvent);
    }

    public Object dispatch(int selector, Object... _args) {
        switch (selector % (0xBE4E639F^ RandomSource.nextInt3())) {
            case 6999: {
                TextView textView = (TextView) _args[0];
                // The action id arrives autoboxed as an Integer in the varargs array and is
                // unboxed by this cast.
                int actionId = (int) _args[1];
                KeyEvent keyEvent = (KeyEvent) _args[2];
                return LogInsulinFragment.onEditorAction(fragment, textView, actionId, keyEvent);
            }
            default:
                return null;
        }
    }
}
