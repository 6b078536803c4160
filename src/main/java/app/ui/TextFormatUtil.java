/*
 * Number text helpers built on java.text.NumberFormat, all routed through the static dispatch
 * switch. formatNumber writes finite values with the given format, and NaN or infinities as their
 * Double text in parentheses. parseNumber reverses this by trying the format first, then the
 * parenthesized special values. parseNonWhitespaceChar moves a ParsePosition past whitespace.
 * defaultNumberFormat asks SheetScreenKt.numberFormatFor for a format for the default locale.
 */
package app.ui;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

public class TextFormatUtil {
  public static NumberFormat defaultNumberFormat() {
    return (java.text.NumberFormat) dispatch(428613);
  }

  public static java.lang.Object dispatch(int selector, java.lang.Object... args) {
    java.lang.Object result;
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2:
        {
          final double value = (java.lang.Double) args[0];
          final NumberFormat format = (java.text.NumberFormat) args[1];
          final StringBuffer buf = (java.lang.StringBuffer) args[2];
          // The returned buffer is the caller's own buffer, appended to in place.
          result = buf;
          final FieldPosition pos = (java.text.FieldPosition) args[3];
          if (!Double.isNaN(value) && !Double.isInfinite(value)) {
            format.format(value, buf, pos);
            break;
          }
          // Non-finite values bypass the format: NaN is written as (NaN), positive infinity as
          // (Infinity), negative infinity as (-Infinity).
          buf.append('(');
          buf.append(value);
          buf.append(')');
          break;
        }
      case 3:
        {
          // The default locale is read on every call, so a locale change affects later results.
          result = SheetScreenKt.numberFormatFor(Locale.getDefault());
          break;
        }
      case 4:
        {
          final java.lang.String src = (java.lang.String) args[0];
          final java.text.ParsePosition pos = (java.text.ParsePosition) args[1];
          int index = pos.getIndex();
          final int len = src.length();
          char c;
          if (index < len) {
            int next;
            // Skip whitespace; the character is only returned if more input follows it
            while (true) {
              // Always equals index + 1: for index 4 it is 0 + 5, for index 5 it is 1 + 5.
              next = (index & 0x1) + (0x1 | index);
              c = src.charAt(index);
              if (!Character.isWhitespace(c) || next >= len) {
                break;
              }
              index = next;
            }
            // pos ends just past the examined character; for "  x+" from 0 it ends at 3 and
            // returns 'x', while for "ab" from 1 it moves to 2 but returns '\0'.
            pos.setIndex(next);
            if (next >= len) {
              c = '\0';
            }
          } else {
            // At or past the end of input, pos is left unchanged and '\0' is returned.
            c = '\0';
          }
          result = c;
          break;
        }
      case 5:
        {
          final java.lang.String src = (java.lang.String) args[0];
          final java.text.NumberFormat format = (java.text.NumberFormat) args[1];
          final ParsePosition pos = (java.text.ParsePosition) args[2];
          final int startIndex = pos.getIndex();
          // NumberFormat.parse advances pos on success and leaves the index unchanged on failure,
          // which the comparison below relies on.
          result = format.parse(src, pos);
          if (startIndex == pos.getIndex()) {
            // Nothing parsed: try the parenthesized special values
            for (double special : new double[] {Double.NaN, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY}) {
              final StringBuilder sb = new StringBuilder();
              sb.append('(');
              sb.append(special);
              sb.append(')');
              final String snapshot = sb.toString();
              final int start = pos.getIndex();
              // Compares exact text at the current index; in "(NaN)x" from 0, end is 5, it matches
              // and pos moves to 5, while a candidate longer than the remaining input fails the
              // bound check instead of throwing.
              final int end = snapshot.length() + start;
              if (end <= src.length() && src.substring(start, end).compareTo(snapshot) == 0) {
                result = special;
                pos.setIndex(end);
              } else {
                // A miss resets result so the next candidate is tried, and null is returned if
                // none match.
                result = null;
              }
              if (result != null) {
                break;
              }
            }
          }
          break;
        }
      default:
        return null;
    }
    return result;
  }

  public static Number parseNumber(final String src, final NumberFormat fmt, final ParsePosition pos) {
    return (java.lang.Number) dispatch(649043, src, fmt, pos);
  }

  public static StringBuffer formatNumber(final double value, final NumberFormat fmt, final StringBuffer buf, final FieldPosition pos) {
    return (java.lang.StringBuffer) dispatch(538826, value, fmt, buf, pos);
  }

  public static char parseNonWhitespaceChar(final String src, final ParsePosition pos) {
    // Unboxes the Character produced by the whitespace-skipping branch.
    return (java.lang.Character) dispatch(502090, src, pos);
  }
}
