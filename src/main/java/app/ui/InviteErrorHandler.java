/*
 * Acts as a Kotlin Function1 that receives an error message for a
 * ShareInviteFollowerReviewInvitationViewModel. invoke casts its argument to String, posts false
 * to the model's loading dialog value and then posts the message to its error dialog value. It
 * returns Unit.INSTANCE so it fits a Kotlin callback. Codes matching no branch return null without
 * touching the model.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InviteErrorHandler
  implements Function1
{
  public InviteErrorHandler(ShareInviteFollowerReviewInvitationViewModel paramShareInviteFollowerReviewInvitationViewModel) {
    model = paramShareInviteFollowerReviewInvitationViewModel;
  }
  
  @Override
  public final Object invoke(Object p1)
  {
    return dispatch(128275, p1);

  }

  public Object call(int msg, Object... a) {
    return dispatch(msg, a);
  }

  private Object dispatch(int msg, Object... a) {
      switch (msg % (0xbe4e639f ^ RandomSource.nextInt3())) {
          case 5815:
              // A non-String argument fails here with ClassCastException before either dialog
              // value changes.
              String string = (String) a[0];
              // The loading indicator is switched off first, and only then is the error message
              // posted.
              ShareInviteFollowerReviewInvitationViewModel.access$get_showLoadingDialog$p(model).postValue(Boolean.FALSE);
              ShareInviteFollowerReviewInvitationViewModel.access$get_showErrorDialog$p(model).postValue(string);

              StringBuilder sb = new StringBuilder();
              short prefixKey = (short) (StringKey.value() ^ 0x72db);
              int[] prefixCodes = new int["".length()];
              CodePointReader prefixReader = new CodePointReader("");
              int prefixLength = 0;
              while (prefixReader.hasNext()) {
                  int codePoint = prefixReader.next();
                  CharCodec codec = CharCodec.forCode(codePoint);
                  prefixCodes[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(codePoint));
                  prefixLength++;
              }
              sb.append(new String(prefixCodes, 0, prefixLength)).append(string).toString();

              short tagKey = (short) (RandomSource.nextInt3() ^ 0x1ede);
              int[] tagCodes = new int["".length()];
              CodePointReader tagReader = new CodePointReader("");
              int tagLength = 0;
              while (tagReader.hasNext()) {
                  int codePoint = tagReader.next();
                  CharCodec codec = CharCodec.forCode(codePoint);
                  tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey ^ tagLength));
                  tagLength++;
              }
              new String(tagCodes, 0, tagLength);
              return Unit.INSTANCE;
      }
      return null;
  }

    /**
     * View model captured at construction; every handled message posts to its dialog values.
     */
    public final ShareInviteFollowerReviewInvitationViewModel model;
}
