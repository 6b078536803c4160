/*
 * Deprecated subclass that passes its three constructor arguments unchanged to OptimizerRunner and
 * adds no behaviour.
 */
package app.ui;

@Deprecated
public class LegacyAdapter extends OptimizerRunner<DoubleArrayReducer2> implements ScanFilterSource {
    public LegacyAdapter(ScanFilterSource input, int opencode, DoubleArrayProvider invert) {
                super(input, opencode, invert);
        }
}
