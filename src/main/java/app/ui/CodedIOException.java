/*
 * IOException with an integer code, which every constructor appends to the message after a suffix
 * built by decodeSuffix. getCode reads the field through dispatchCode.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A coded {@link IOException}.
 */
public final class CodedIOException extends IOException {

  /** The error code. */
  public final int code;

  public CodedIOException(int code) {
    this(decodeMessage(), code);
  }

  @Deprecated
  public CodedIOException(String message) {
    // This message-only form records the code as -1.
    this(message, /* code= */ -1);
  }

  public CodedIOException(String message, int code) {
    this(message, code, /* cause= */ null);
  }

  public CodedIOException(String message, int code, @Nullable Throwable cause) {
    // The final message is message, then suffix, then code, joined as strings; a null message is
    // joined as "null".
    super(message + decodeSuffix() + code, cause);
    this.code = code;
  }

  /**
   * Gets the error code.
   */
  public int getCode() {
    return (Integer) this.dispatchCode(110215);
  }

  private static String decodeMessage() {
    int seed = SeededRandom2.nextSecureInt();
    int key = SeededRandom2.nextSecureInt();
    // Each masked pair reduces to the random int XOR the constant, e.g. (s | 0xfbb) & (~s |
    // ~0xfbb) equals s ^ 0xfbb, so both shorts change with each call.
    return RestartHelper.decode("", (short) ((seed | 0xfbb) & (~seed | ~4027)),
        (short) ((key | 0x66de) & (~key | ~26334)));
  }

  private static String decodeSuffix() {
    int seed = SeededRandom2.nextSecureInt();
    int key = SeededRandom2.nextSecureInt();
    return CountryOfResidenceScreen.decode("", (short) (~30925 & seed | ~seed & 0x78cd),
        (short) ((key | 0xf77) & (~key | ~3959)));
  }

  private Object dispatchCode(int id, Object... args) {
    switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
        return this.code;
    }
    return null;
  }

  public Object dispatch(int id, Object... args) {
    return this.dispatchCode(id, args);
  }
}
