/*
 * Forwards TextView editor actions to InsulinEventEditFragment.handleEditorAction with the stored
 * fragment, the view, the action id and the key event. Its Boolean result is returned as
 * onEditorAction's answer.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinEditorActionListener implements TextView.OnEditorActionListener {
    public final InsulinEventEditFragment fragment;

    public InsulinEditorActionListener(InsulinEventEditFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchPrivate(int code, Object... args) {
        switch (code % (0xBE4E639F ^ DispatchSeed.value())) {
            case 6999:
                TextView editText = (TextView) args[0];
                int action = (Integer) args[1];
                // Android passes a null KeyEvent for actions not triggered by a key, so the
                // handler receives null in that case.
                KeyEvent keyEvent = (KeyEvent) args[2];
                return InsulinEventEditFragment.handleEditorAction(fragment, editText, action, keyEvent);
            default:
                return null;
        }
    }

    @Override
    public final boolean onEditorAction(TextView editText, int action, KeyEvent keyEvent) {
        // Unboxing needs a non-null Boolean; the default branch's null would throw
        // NullPointerException here.
        return (Boolean) dispatchPrivate(754005, editText, action, keyEvent);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }
}
