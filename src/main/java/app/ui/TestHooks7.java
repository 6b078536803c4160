/*
 * Empty class annotated VisibleForTesting, with no members of its own.
 */
package app.ui;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public class TestHooks7 {
}
