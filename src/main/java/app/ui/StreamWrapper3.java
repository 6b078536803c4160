package app.ui;

import java.io.OutputStream;

public class StreamWrapper3 extends SafeOutputStream{
  
  /**
   *  @param out the wrapped output stream.
   */
  @Deprecated
  public StreamWrapper3(OutputStream out)
  {
    super(out);
  }

  private Object dispatchCase(int caseValue, Object... args) {
    int caseIndex = caseValue % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (caseIndex) {
      case 1136:
        // detaches from the wrapped stream instead of closing it
        out = OutputSink.sink;
        return null;
      default:
        return super.dispatch(caseIndex, args);
    }
  }

  @Override
  public void close()
  {
    dispatchCase(197072);
  }

  @Override
  public Object dispatch(int caseValue, Object... args) {
    return dispatchCase(caseValue, args);
  }
}
