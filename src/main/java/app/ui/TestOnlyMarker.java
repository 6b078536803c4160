/*
 * Empty class marked VisibleForTesting; it declares no fields or methods.
 */
package app.ui;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public class TestOnlyMarker {
}
