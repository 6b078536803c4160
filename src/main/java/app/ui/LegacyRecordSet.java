/*
 * A deprecated marker interface that fixes LegacyProcessor's type argument to Dispatcher.
 */
package app.ui;

@Deprecated
public interface LegacyRecordSet extends LegacyProcessor<Dispatcher> {}
