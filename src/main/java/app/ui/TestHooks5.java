/*
 * Empty class with no members; its annotation marks it as visible only for tests.
 */
package app.ui;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public class TestHooks5 {
}
