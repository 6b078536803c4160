/*
 * Deprecated interface that adds no members to LegacyProcessor over Reducer.
 */
package app.ui;

@Deprecated
public interface LegacyObserver extends LegacyProcessor<Reducer> {
}
