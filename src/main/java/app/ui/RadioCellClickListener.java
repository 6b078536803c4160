/*
 * Click handler for a radio-button cell that reports the cell's fixed position to a level
 * listener. handleCellClick passes a code to dispatchClick, which switches on it modulo a constant
 * XORed with RandomSource.nextInt3(). Only the matching case calls onLevelChanged; every other
 * case is a no-op.
 */
package app.ui;

import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView;

public final class RadioCellClickListener implements CellRadioButtonView.OnCellClickListener {
    public final LevelListener listener;
    public final int position;

    public RadioCellClickListener(LevelListener listener, int i) {
        this.listener = listener;
        this.position = i;
    }

    private Object dispatchClick(int i, Object... rest) {
        int typeId = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (typeId) {
            case 5325:
                LevelListener listener = this.listener;
                int pos = this.position;
                // The position is fixed when the handler is built, so each cell needs its own
                // instance to report its own index.
                listener.onLevelChanged(pos);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleCellClick() {
        dispatchClick(54309);
    }

    public Object dispatch(int i, Object... rest) {
        return dispatchClick(i, rest);
    }
}
