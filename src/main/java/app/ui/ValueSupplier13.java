package app.ui;

import androidx.annotation.Nullable;

/**
 * Supplies a nullable {@link String} value.
 */
public interface ValueSupplier13 {
    /**
     * Returns the string value.
     * @return The string value, or null.
     */
    @Nullable
    String getLabel();
}
