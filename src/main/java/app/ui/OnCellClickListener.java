package app.ui;

import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView;

/**
 * A cell click listener that a binding sets on one of its cells: it passes the click on to the binding
 * under the cell's source id (as data binding's generated callbacks do).
 */
public final class OnCellClickListener implements CellRadioButtonView.OnCellClickListener {
    final OnLevelListener listener;
    final int sourceId;

    public OnCellClickListener(OnLevelListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void handleCellClick() {
        listener.onLevelChanged(sourceId);
    }
}
