/*
 * View callbacks whose message, error, status and progress handlers all forward to one dispatch
 * method. On every path that method returns null and makes no visible change.
 */
package app.ui;

public class LoggingCallback implements ViewCallbacks2 {
  private Object handle(final int _detector, Object... _arguments) {
    switch (_detector % (0xbe4e639f ^ HashConstants.getHash())) {
      case 11232:
        {
          // Each case casts its argument to the type it expects, so a wrong argument type throws
          // ClassCastException.
          String message = (String) _arguments[0];

          break;
        }
      case 11668:
        {
          Exception e = (Exception) _arguments[0];

          break;
        }
      case 11693:
        {
          StatusInfo status = (StatusInfo) _arguments[0];

          break;
        }
      case 11872:
      case 12181:
        {
          break;
        }
    }
    return null;
  }

  @Override
  public void showMessage(String p1) {
    handle(1076634, p1);
  }

  @Override
  public Object dispatch(int _detector, Object... _arguments) {
    return handle(_detector, _arguments);
  }

  @Override
  public void showError(Exception p1) {
    handle(477016, p1);
  }

  @Override
  public void showStatus(StatusInfo p1) {
    handle(232121, p1);
  }

  @Override
  public void hideProgress() {
    // hideProgress passes its selector through the same modulo reduction as the other entry points
    // before matching.
    handle(11872);
  }

  @Override
  public void showProgress() {
    handle(734695);
  }
}
