/*
 * Error callback for the invite-follower review screen: given a String, it hides the loading
 * dialog, then posts a message from resources to the error dialog, both through the view model's
 * accessor methods, and returns Unit. In between it builds two strings from encoded literals and
 * discards them, so only the two postValue calls change state.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvitationErrorCallback implements Function1 {
    public final ShareInviteFollowerReviewInvitationViewModel viewModel;

    public InvitationErrorCallback(ShareInviteFollowerReviewInvitationViewModel shareInviteFollowerReviewInvitationViewModel) {
        this.viewModel = shareInviteFollowerReviewInvitationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(336457, obj);
    }

    public Object dispatch(int switchValue, Object... otherArgs) {
        if (switchValue % (0xbe4e639f ^ RandomSource.nextInt3()) != 5815) {
            return null;
        }
        ShareInviteFollowerReviewInvitationViewModel model = this.viewModel;
        String str = (String) otherArgs[0];
        // The loading dialog is turned off before the error dialog is posted.
        ShareInviteFollowerReviewInvitationViewModel.access$get_showLoadingDialog$p(model).postValue(Boolean.FALSE);

        // Decodes an encoded literal and prefixes it to the error text; the result is not used.
        StringBuilder builder = new StringBuilder();
        int key = SeededRandom2.nextSecureInt();
        // Seed taken from a random value; it sets the shift subtracted from each character while
        // decoding.
        short seed = (short) ((key | 0x294f) & (~key | ~10575));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int index = codec.toIndex(codePoint);
            int doubled = seed + seed;
            // shift is 3 * seed, since (a & b) + (a | b) = a + b with a = 2 * seed; the carry loop
            // then adds the current length to it without using plus.
            int shift = (doubled & seed) + (doubled | seed);
            int carry = length;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            chars[length] = codec.fromIndex(index - shift);
            int step = 1;
            // Adds one to length with a bitwise carry loop.
            while (step != 0) {
                int sum = length ^ step;
                step = (length & step) << 1;
                length = sum;
            }
        }
        builder.append(new String(chars, 0, length)).append(str).toString();

        // Decodes a second encoded literal; the result is not used.
        int baseKey = HashConstants.getHash();
        short base = (short) ((baseKey | 0x38aa) & (~baseKey | ~14506));
        int factorKey = HashConstants.getHash();
        short factor = (short) ((factorKey | 0x1b40) & (~factorKey | ~6976));
        int[] chars2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int index = codec.toIndex(codePoint);
            int product = length2 * factor;
            // The subtracted amount is product XOR base, written as (a | b) & (~a | ~b); e.g. base
            // 5, factor 3, position 2 gives 6 ^ 5 = 3.
            chars2[length2] = codec.fromIndex(index - ((product | base) & (~product | ~base)));
            int step = 1;
            while (step != 0) {
                int sum = length2 ^ step;
                step = (length2 & step) << 1;
                length2 = sum;
            }
        }
        new String(chars2, 0, length2);

        // The dialog shows a fixed message from resources, not the received text.
        ShareInviteFollowerReviewInvitationViewModel.access$get_showErrorDialog$p(model)
                .postValue(model.resourceProvider.getString(ResourceIds79.resourceIdErrorMessage));
        return Unit.INSTANCE;
    }
}
