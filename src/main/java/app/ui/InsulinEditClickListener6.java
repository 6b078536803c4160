/*
 * Click listener tied to one InsulinEventEditFragment. Each click passes that fragment and the
 * clicked view to the static InsulinEventEditFragment.onViewClicked, with onClick and dispatch
 * both going through handleClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinEditClickListener6 implements View.OnClickListener
{
    /**
     * Fragment passed as the first argument to onViewClicked on every click.
     */
    public final InsulinEventEditFragment fragment;

    public InsulinEditClickListener6(InsulinEventEditFragment fragment)
    {
        this.fragment = fragment;
    }

    private Object handleClick(int opcode, Object... args)
    {
        View it;
        // Remainder 6881 forwards the click, and any other remainder does nothing. Both paths
        // return null because onClick has no result.
        int hash = RandomSource.nextInt3();
        switch (opcode % (0xBE4E639F ^ hash))
        {
            case 6881:
                it = (View) args[0];
                InsulinEventEditFragment.onViewClicked(fragment, it);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View it)
    {
        handleClick(900839, it);
    }

    public Object dispatch(int cmd, Object... args)
    {
        return handleClick(cmd, args);
    }

}
