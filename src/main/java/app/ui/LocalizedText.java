/*
 * Declares serializable text that yields a locale-specific form and its source string.
 */
package app.ui;

import java.io.Serializable;
import java.util.Locale;

public interface LocalizedText extends Serializable {
    String getLocalizedString(Locale locale);

    String getSourceString();

    Object dispatch(int i, Object... args);
}
