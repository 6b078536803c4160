/*
 * Card exception for pen operations that builds its detail through ErrorInfo.describe and exposes
 * a static fatalCodes list of six tag event types.
 */
package app.ui;

import java.util.List;

public class NovoPenException extends CardException {
   public static List fatalCodes = List.of(TagEventType.SAVING_NOVO_PEN_FAILED, TagEventType.DELETING_NOVO_PEN_FAILED, TagEventType.INVALID_SYSTEM_ID, TagEventType.INVALID_CONFIGURATION, TagEventType.INVALID_DOSE_LOG, TagEventType.NEWER_DOSE_LOG_EXISTS);

   public NovoPenException(String message, ErrorInfo error) {
      // The shorter constructor delegates with a null cause.
      this(message, (Throwable)null, error);
   }

   public NovoPenException(String message, Throwable cause, ErrorInfo error) {
      super(message, cause, ErrorInfo.describe(error));
   }
}
