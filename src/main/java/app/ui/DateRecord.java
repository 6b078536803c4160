/*
 * Pairs a revision counter with an Instant so that revision numbers map to moments one second
 * apart: revision r lies r - revision seconds from date. Equality compares revisions exactly and
 * dates to within one second. getClockTimeForDate turns a moment back into a count of seconds from
 * the derived start.
 */
package app.ui;

import java.io.Serializable;
import java.time.Duration;
import java.time.Instant;

public class DateRecord implements Serializable
{
  public int revision;
  public Instant date;

  /**
   * Leaves date null, so equals, getStartDate and getRelativeDate throw NullPointerException until
   * setDate is called.
   */
  public DateRecord() {
  }

  public DateRecord(int revision, Instant date) {
    this.revision = revision;
    this.date = date;
  }

  // Selects the member body from the token modulo a runtime key.
  private Object dispatch(final int token, final Object... args) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 1930: {
        final Object date = (Object) args[0];

        if (date instanceof DateRecord) {
          final DateRecord dateRecord = (DateRecord) date;
          final long between = Duration.between(this.date, dateRecord.getDate()).getSeconds();
          // Instants 0.9 seconds apart give getSeconds of 0 in one order and -1 in the other, and
          // both pass; instants 2 seconds apart fail even when the revisions are equal.
          return this.revision == dateRecord.revision && Math.abs(between) <= 1;
        }

        return false;
      }
    case 5: {
        this.revision = (int) args[0];
        return null;
      }
    default:
    }
    return null;
  }

  @Override
  public boolean equals(Object ob) {
    return (boolean)dispatch(1128562, ob);
  }

  public int getClockTimeForDate(Instant currentDate) {
    // Counts from getStartDate, so for a record with revision 100 and a moment 130 seconds past
    // its start, the result is 130. Results outside int range throw IllegalStateException instead
    // of being truncated.
    final long clockTime = Duration.between(getStartDate(), currentDate).getSeconds();

    if (clockTime < Integer.MIN_VALUE) {
      final short key = (short) (RandomSource.nextInt3() ^ 0x585a);
      int[] codePoints = new int["".length()];
      final StringCursor stringCursor = new StringCursor("");
      int index = 0;

      // Decodes the message code point by code point.
      while (stringCursor.hasMore()) {
        final int codePoint = stringCursor.nextCodePoint();
        final CharDecoder2 charDecoder = CharDecoder2.forCodePoint(codePoint);
        final int code = charDecoder.codeOf(codePoint);
        codePoints[index] = charDecoder.encodeChar(key + key + index + code);
        index++;
      }

      throw new IllegalStateException(new String(codePoints, 0, index));
    }

    if (clockTime > Integer.MAX_VALUE) {
      final int firstSeed = SeedProviderB.nextSeed();
      final int secondSeed = SeedProviderB.nextSeed();
      throw new IllegalStateException(ActivityDetailHandler.lookupText("", (short) (firstSeed ^ 0x6806), (short) (secondSeed ^ 0x7f43)));
    }

    return (int) clockTime;
  }

  public Instant getDate() {
    return date;
  }

  public Instant getRelativeDate(int revision) {
    // With revision 100, asking for revision 130 returns date plus 30 seconds; smaller revisions
    // give earlier moments.
    return date.plusSeconds(revision - this.revision);
  }

  public Instant getStartDate() {
    return date.plusSeconds(0 - revision);
  }

  public void setDate(Instant date) {
    this.date = date;
  }

  public void setRevision(int revision) {
    dispatch(1040915, revision);
  }

  public Object invokeDispatch(final int token, final Object... args) {
    return dispatch(token, args);
  }
}
