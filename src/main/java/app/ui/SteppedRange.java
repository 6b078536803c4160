/*
 * Walks a sorted series in fixed steps and reports chosen points to a StepHandler. Position is
 * kept across calls, so the series can be replayed chunk by chunk. The first replayTo after
 * construction or init seeds the start point and the step's direction. init clears that state and
 * forwards the data to the handler.
 */
package app.ui;

public class SteppedRange<T extends Vector<T>> implements ReplayHandler<T> {

  public double step;
  public boolean ascending;
  public final IncludeMode inclusion;
  public MultiArray<T> first;
  public MultiArray<T> last;
  public final StepHandler<T> handler;
  public final StepMode mode;

  public SteppedRange(double step, StepHandler<T> handler) {
    this(step, handler, StepMode.INCREMENT, IncludeMode.FIRST);
  }

  public SteppedRange(double step, StepHandler<T> handler, StepMode mode) {
    this(step, handler, mode, IncludeMode.FIRST);
  }

  public SteppedRange(double step, StepHandler<T> handler, IncludeMode inclusion) {
    this(step, handler, StepMode.INCREMENT, inclusion);
  }

  public SteppedRange(double step, StepHandler<T> handler, StepMode mode, IncludeMode inclusion) {
    this.step = StepMath.checkedStep(step);
    this.handler = handler;
    this.mode = mode;
    this.inclusion = inclusion;

    first = null;
    last = null;
    ascending = true;
  }

  @Override
  public void init(MultiArray<T> data, T dimension) {
    first = null;
    last = null;
    ascending = true;
    handler.init(data, dimension);
  }

  @Override
  public void replayTo(final SeriesAccessor<T> accessor, final boolean lastChunk) {
    // Seeds only when no point has been reported yet. The step's sign follows sort order, so a
    // step of 2 becomes -2 when isSorted is false.
    if (last == null) {
      last = first = accessor.first();
      ascending = accessor.isSorted();
      step = ascending ? Math.abs(step) : -Math.abs(step);
    }

    T nextRange;
    double increment;
    if (mode == StepMode.INCREMENT) {
      nextRange = last.element;
      increment = step;
    } else {
      nextRange = last.element.owner().unwrap();
      // Any mode other than INCREMENT jumps to the next multiple of step above the last position.
      // At position 2.5 with step 1 the increment is (2 + 1) * 1 = 3, and it is added to the
      // unwrapped owner.
      increment = (StepMath.floor(last.element.position() / step) + 1) * step;
    }
    nextRange = nextRange.plus(increment);

    if (mode == StepMode.MULTIPLES) {
      // If that multiple lands on the last point itself, as judged by almostEqual with argument 1,
      // the target moves one further step so that point is not taken again.
      if (NumericCompare.almostEqual(nextRange.position(), last.element.position(), 1)) {
        nextRange = nextRange.plus(step);
      }
    }

    // Each pass reports the current point as not included, then moves last to the accessor's point
    // after the target.
    while (isInRange(nextRange, accessor)) {
      setIncluded(false);
      last = accessor.nextAfter(nextRange);
      nextRange = nextRange.plus(step);
    }

    if (lastChunk) {
      // On the final chunk with last-inclusion on, if last is not yet the series end, the current
      // point is reported not included and the end point included; otherwise the current point is
      // reported included.
      boolean addLast = inclusion.lastIncluded()
          && last.element.position() != accessor.last().element.position();
      setIncluded(!addLast);
      if (addLast) {
        last = accessor.last();
        setIncluded(true);
      }
    }
  }

  private void setIncluded(boolean included) {
    // Nothing is reported while last still sits at the start position, unless first-inclusion is
    // on.
    if (inclusion.firstIncluded() || first.element.position() != last.element.position()) {
      handler.handleStep(last, included);
    }
  }

  private boolean isInRange(T range, SeriesAccessor<T> accessor) {
    // The bound follows the walk's direction: at most the end position when ascending, at least it
    // when descending.
    return ascending
        ? range.position() <= accessor.last().element.position()
        : range.position() >= accessor.last().element.position();
  }

}
