/*
 * A marker interface that adds nothing to LegacyProcessor over DoubleArrayReducer2.
 */
package app.ui;

@Deprecated
public interface ScanFilterSource extends LegacyProcessor<DoubleArrayReducer2> {
}
