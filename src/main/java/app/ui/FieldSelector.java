/*
 * Maps a BleScanEvent to the result field of the TimeoutTransformer2 it was built with, without
 * using the event itself.
 */
package app.ui;

public class FieldSelector implements Mapper2 {
  public final TimeoutTransformer2 source;

  public FieldSelector(TimeoutTransformer2 source) {
    this.source = source;
  }

  private Object dispatchApply(int i, Object... args) {
    switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 708:
        // The cast still throws ClassCastException when the input is not a BleScanEvent.
        BleScanEvent it = (BleScanEvent) (Object) args[0];
        return source.result;
    }
    return null;
  }

  @Override
  public Object apply(Object object) {
    return dispatchApply(466056, object);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchApply(i, args);
  }
}
