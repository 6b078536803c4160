package app.ui;

/**
 * The binding side of {@link OnCellClickListener}: told which of its views (by the source id the binding gave
 * it) was clicked.
 */
public interface OnLevelListener {
    void onLevelChanged(int sourceId);
}
