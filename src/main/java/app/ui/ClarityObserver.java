/*
 * A LiveData observer that passes each changed value to the ClarityCardFragment it was built with,
 * together with the view and text view it holds. The value is cast to AlertSettings2 before it is
 * bound as target range text.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment;

public final class ClarityObserver implements Observer {
    /**
     * The fragment, view and text view are captured once and reused on every change notification.
     */
    public final ClarityCardFragment fragment;
    public final View view;
    public final TextView textView;

    public ClarityObserver(ClarityCardFragment fragment, View view, TextView textView) {
        this.fragment = fragment;
        this.view = view;
        this.textView = textView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        dispatchPrivate(815097, obj);
    }


    private Object dispatchPrivate(int code, Object... vargs) {
        // The code is reduced modulo a divisor derived from TransferEngine.nextInt3(). Only a
        // remainder of 6861 does any work, and every other remainder returns null with no effect.
        int selector = code % (TransferEngine.nextInt3() ^ 0xbe4e639f);
        switch (selector) {
            case 6861:
                    {
                        Object value = vargs[0];
                        // The fragment is passed both as the receiver and as the first argument. A
                        // value that is not an AlertSettings2 throws ClassCastException here.
                        this.fragment.bindTargetRangeText(this.fragment, this.view, this.textView, (AlertSettings2) value);
                    }
                    return null;
            default:
                return null;
        }
    }


    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }

}
