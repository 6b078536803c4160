/*
 * Provides a Serializable ScaleConfig that passes 50.0 as the first ScaleConfig argument, with
 * copy-style modifiers. withDevice, withSelector and withTimeRange each build a new ScaledConfig
 * that replaces one of device, selector or time range and keeps the other two. They go through an
 * id-keyed dispatcher that hands unmatched ids to ScaleConfig's dispatch.
 */
package app.ui;

import java.io.Serializable;

public class ScaledConfig extends ScaleConfig
implements Serializable {
  public ScaledConfig() {
    super(50.0);
  }

  public ScaledConfig(ScaledConfig config) {
    super(config);
  }

  public ScaledConfig(DeviceRecord recordIn, app.ui.TimeRange timerange, app.ui.ArraySelector selsIn) {
    super(50.0, recordIn, timerange, selsIn);
  }

  // Operation is chosen by the id reduced modulo a runtime key; unknown ids go to the superclass.
  private Object dispatchImpl(int id, Object... args) {
    int op = id % (0xbe4e639f ^ RandomSource.nextInt3());
    Object result;
    switch (op) {
    case 14:
      DeviceRecord record = (DeviceRecord) args[0];
      // The receiver is left unchanged. The copy gets 50.0 from the three-argument constructor,
      // whatever value the receiver itself was built with.
      result = new ScaledConfig(record, this.timeRange, this.selector);
      break;
    case 15:
      ArraySelector selector = (ArraySelector) args[0];
      result = new ScaledConfig(this.device, this.timeRange, selector);
      break;
    case 16:
      TimeRange range = (TimeRange) args[0];
      result = new ScaledConfig(this.device, range, this.selector);
      break;
    default:
      // Unmatched ids reach the superclass as the reduced op, not the original id.
      return super.dispatch(op, args);
    }

    return result;
  }

  @Override
  public ScaleConfig withSelector(ArraySelector selectorIn) {
    return (ScaleConfig) this.dispatchImpl(930711, selectorIn);
  }

  @Override
  public ScaleConfig withTimeRange(TimeRange timeRangeIn) {
    return (ScaleConfig) this.dispatchImpl(991942, timeRangeIn);
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return this.dispatchImpl(id, args);
  }

  @Override
  public ScaleConfig withDevice(DeviceRecord recordIn) {
    return (ScaleConfig) this.dispatchImpl(1114400, recordIn);
  }
}
