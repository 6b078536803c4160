/*
 * Supplies the rows of type U for a given axis and, for each row, an optional card item. handleOp
 * carries op-coded calls.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface DataSource2<U> {
    @NonNull List<U> getRows(int axis);
    @Nullable CardItem<?> getCardFor(@NonNull U row);

    Object handleOp(int op, Object... args);
}
