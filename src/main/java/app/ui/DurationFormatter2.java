/*
 * Builds a short text describing the time between two LocalDateTime values. relativeDurationString
 * takes second, minute and hour counts from a Duration, and year, month and day counts from a
 * calendar Period of the two dates. It picks each unit label by whether its count exceeds 1 and
 * lets RangeType.getValue choose which one or two quantities to join. Labels and the separator are
 * decoded at call time through helper decoders, and the class cannot be instantiated.
 */
package app.ui;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;

public class DurationFormatter2 {

	// Instantiation always fails with a decoded message.
	public DurationFormatter2() {
		// Each code point is shifted by key + index - offset, with both keys derived from
		// PcgRandom.getSeedInt(). The throw after the loop is unconditional, so construction never
		// returns normally.
		short key = (short) (PcgRandom.getSeedInt() ^ 0x586e);
		short offset = (short) (PcgRandom.getSeedInt() ^ 0x4b1a);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			codes[index] = codec.fromCode(key + index + codec.toCode(ch) - offset);
			index++;
		}
		throw new IllegalStateException(new String(codes, 0, index));
	}

	/**
	 * Generates a relative duration string
	 * <p>
	 * The string holds one or two quantities, each followed by its unit label. Which quantities
	 * are included depends on the range of the duration.
	 *
	 * @param referenceDateTime  the start of the duration
	 * @param queryDateTime      the end of the duration
	 * @return the formatted duration, or an empty string for an unhandled range
	 */

	public static String relativeDurationString(LocalDateTime referenceDateTime, LocalDateTime queryDateTime) {
		String relativeDurationString;

		// Duration.between is negative when queryDateTime precedes referenceDateTime. Java's
		// remainder keeps the sign, so minutes and secondsInMinutes then come out negative too.
		Duration duration = Duration.between(referenceDateTime, queryDateTime);

		long seconds = duration.getSeconds();
		// days and hours are totals over the whole span, while minutes and secondsInMinutes are
		// only remainders within the current hour and minute. Example: 10:00:00 to 11:05:30 gives
		// seconds 3930, hours 1, minutes 330 / 60 = 5 and secondsInMinutes 30. A 26-hour span
		// keeps hours at 26.
		long days = duration.toDays();
		long hours = duration.toHours();
		int minutes = (int)(seconds % 3600 / 60);
		int secondsInMinutes = (int) (seconds % 60);

		// Dropping the time of day makes the Period a pure calendar difference. Jan 10 to Mar 15
		// of one year gives years 0, months 2 and periodDays 5, whereas days counts whole 24-hour
		// blocks of the Duration.
		LocalDate referenceDate = LocalDate.of(referenceDateTime.getYear(), referenceDateTime.getMonthValue(), referenceDateTime.getDayOfMonth());
		LocalDate queryDate = LocalDate.of(queryDateTime.getYear(), queryDateTime.getMonthValue(), queryDateTime.getDayOfMonth());
		Period period = Period.between(referenceDate, queryDate);
		int years = period.getYears();
		int months = period.getMonths() % 12;
		int periodDays = period.getDays();

		// Every unit has two labels: one for counts greater than 1, and another for 1, 0 or
		// negative counts.
		String yearsLabel;
		if (years > 1) {
			yearsLabel = BoundServiceConnection.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 0x7859));
		} else {
			short key = (short) (SeedProviderB.nextSeed() ^ 0x6601);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
				index++;
			}
			yearsLabel = new String(codes, 0, index);
		}

		String monthsLabel;
		if (months > 1) {
			monthsLabel = UomScreenKt.unscramble("", (short) (SeedRandom.nextInt() ^ 0xffffe87c), (short) (SeedRandom.nextInt() ^ 0xffff9f78));
		} else {
			short key = (short) (MersenneTwister.nextInt() ^ 0x199a);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
				index++;
			}
			monthsLabel = new String(codes, 0, index);
		}

		String daysLabel;
		if (days > 1) {
			short key = (short) (HashConstants.getHash() ^ 0x882);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
				index++;
			}
			daysLabel = new String(codes, 0, index);
		} else {
			short key = (short) (SeededRandom2.nextSecureInt() ^ 0xbbb);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromCode(key + index + codec.toCode(ch));
				index++;
			}
			daysLabel = new String(codes, 0, index);
		}

		String hoursLabel;
		if (hours > 1) {
			hoursLabel = InitialsRevisited2.decodeString("", (short) (SeedProviderB.nextSeed() ^ 0x5498));
		} else {
			short key = (short) (SeededRandom2.nextSecureInt() ^ 0x2995);
			short offset = (short) (SeededRandom2.nextSecureInt() ^ 0x7cee);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset);
				index++;
			}
			hoursLabel = new String(codes, 0, index);
		}

		String minutesLabel;
		if (minutes > 1) {
			minutesLabel = Base76KatakanaShift2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x6081));
		} else {
			short key = (short) (MersenneTwister.nextInt() ^ 0x73e7);
			short offset = (short) (MersenneTwister.nextInt() ^ 0x185);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromCode(key + index + codec.toCode(ch) + offset);
				index++;
			}
			minutesLabel = new String(codes, 0, index);
		}

		String secondsLabel = secondsInMinutes > 1 ?  StringDecoder2.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 0x1901)) : StringDecoder13.decodeString("", (short) (RandomSource.nextInt3() ^ 0x7930));

		// RangeType.getValue decides the layout from the total seconds and the years. Its ordinal
		// selects a case below, and any ordinal not listed yields an empty string.
		RangeType range = RangeType.getValue(seconds, years);

		String separator = InitialsRevisited.decodeString("", (short) (RandomSource.nextInt3() ^ 0x43d4), (short) (RandomSource.nextInt3() ^ 0x4e8a));

		switch (range.ordinal()) {
			case 0:
				relativeDurationString = secondsInMinutes + secondsLabel;
				break;
			case 1:
				relativeDurationString = minutes + minutesLabel + separator +
						secondsInMinutes + secondsLabel;
				break;
			// The cases are listed out of order; only the ordinal matters. For the 10:00:00 to
			// 11:05:30 example, this layout gives 1, hoursLabel, separator, 5, minutesLabel.
			case 3:
				relativeDurationString = hours + hoursLabel + separator +
						minutes + minutesLabel;
				break;
			case 2:
				relativeDurationString = minutes + minutesLabel;
				break;
			case 4:
				relativeDurationString = days + daysLabel;
				break;
			// The day part is appended only when periodDays is positive, so a span of exactly two
			// months shows just the month quantity.
			case 5:
				relativeDurationString =
						months + monthsLabel + ((periodDays > 0) ? separator + periodDays + daysLabel : "");
				break;
			// The month part is appended only when months is positive, so whole years show the
			// year quantity alone.
			case 6:
				relativeDurationString =
						years + yearsLabel + ((months > 0) ? separator + months + monthsLabel : "");
				break;
			case 7:
				relativeDurationString = years + yearsLabel;
				break;
			default:
				relativeDurationString = "";
				break;
		}

		return relativeDurationString;
	}

}
