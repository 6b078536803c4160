/*
 * Deprecated interface that adds nothing to RootSolver3 of Converter.
 */
package app.ui;

@Deprecated
public interface LegacyCallback extends RootSolver3<Converter> {
}
