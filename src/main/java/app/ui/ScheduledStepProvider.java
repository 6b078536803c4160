/*
 * Deprecated contract exposing a StepSchedule and the reducer for a given step index.
 */
package app.ui;

@Deprecated
public interface ScheduledStepProvider extends DoubleArrayReducer2 {
    @Override
    public Object dispatchOp(int _codes_, Object... args);
    StepSchedule getSchedule();

    DoubleArrayReducer2 stepAt(int step);
}
