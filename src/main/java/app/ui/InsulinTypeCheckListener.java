/*
 * Listens for changes to a RadioGroup's checked button and forwards each one, with the group and
 * the checked id, to the static onInsulinTypeChecked of the insulin event edit fragment it was
 * built with.
 */
package app.ui;

import android.widget.RadioGroup;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinTypeCheckListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    public final InsulinEventEditFragment fragment;

    public InsulinTypeCheckListener(InsulinEventEditFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        InsulinEventEditFragment.onInsulinTypeChecked(fragment, group, checkedId);
    }

    // The key is reduced modulo a runtime value before it is matched.
    public Object dispatch(int key, Object... args)
    {
        switch (key % (0xbe4e639f ^ SwitchKey.value()))
        {
        case 6866:
            // The id arrives boxed in args[1] and is unboxed, so a null or non-Integer argument
            // throws before the fragment is reached.
            onCheckedChanged((RadioGroup) args[0], ((Integer) args[1]).intValue());
            return null;
        default:
            return null;
        }
    }
}
