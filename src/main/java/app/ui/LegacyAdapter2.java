/*
 * A deprecated OptimizerRunner over ScheduledStepProvider that also implements OptimizerListener.
 * It adds nothing beyond passing its constructor arguments to the superclass.
 */
package app.ui;

@Deprecated
public class LegacyAdapter2 extends OptimizerRunner<ScheduledStepProvider> implements OptimizerListener {
    public LegacyAdapter2(OptimizerListener optimizerListener, int population, DoubleArrayProvider populationInitializer) {
        super(optimizerListener, population, populationInitializer);
    }
}
