/*
 * apply runs each input through ApplicationHelpers.mapThrough with the stored source, then unwraps
 * the StreamWrapper result and returns it cast to Stream.
 */
package app.ui;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamUnwrapFunction implements Function {
  public final FlowStage source;

  public StreamUnwrapFunction(FlowStage source) {
    this.source = source;
  }

  @Override
  public final Object apply(Object it) {
    return (Stream) ((StreamWrapper) ApplicationHelpers.mapThrough(source, it)).unwrap();
  }
}
