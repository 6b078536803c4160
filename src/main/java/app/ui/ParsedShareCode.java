/*
 * Parses a share code string into three longs, four flags, a URL, an upload time and free-text
 * notes. The string is split on a separator, empty fields are dropped, and the remaining fields
 * are read by position. The first field holds two numbers, the second holds flag characters, and
 * later fields supply the third number, the URL, the date and the notes.
 */
package app.ui;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ParsedShareCode {

	public ParsedShareCode(String code) {

		// Separator between the fields; also used to join the trailing notes again
		String separator = StringDecoder14
			.decodeString("", (short) (0x3cb4 ^ SeedSource.seed()));
		// String.split treats the separator as a regular expression.
		List<String> splitCode = Arrays.asList(code.split(separator));
		splitCode = new ArrayList<String>(splitCode);
		// Dropping empty fields shifts later positions, so an empty field inside the code moves
		// every following value forward one slot.
		splitCode.removeAll(Collections.singleton(""));

		{
			String newShareCode = splitCode.get(0);
			short key = (short) ((0xb13696e ^ 0xf4eca283) ^ MaskSource.mask());
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				int value = mapper.toValue(codePoint);
				codes[length] = mapper.fromValue(key + key + key + length + value);
				length++;
			}
			String[] shareCodeParts = newShareCode.split(new String(codes, 0, length));
			// Both radixes come from runtime values, and longValue keeps only the low 64 bits of a
			// number that is too large.
			valueA = new BigInteger(shareCodeParts[0], MaskSource.mask() ^ (0x6f154933 ^ 0x824bc883))
				.longValue();
			valueB = new BigInteger(shareCodeParts[1], OffsetSource.offset() ^ 0x4e4f2fe3)
				.longValue();
		}

		String streamingCode = splitCode.get(1);
		flagA = streamingCode.charAt(0) == 0x72;
		flagB = streamingCode
			.charAt(1) == (OffsetSource.offset() ^ 0x4e4f2f84);
		int fieldIndex = RandomSource.nextInt3() ^ 0xbe4e4c4b;
		flagC = streamingCode
			.charAt(fieldIndex) == (KeySource.key() ^ 0x200c79a0);
		flagD = streamingCode.charAt(3) != 0x70;

		valueC = new BigInteger(splitCode.get(fieldIndex), SeedSource.seed() ^ 0x387d1a2a).longValue();
		streamingUrl = splitCode.get(3);
		// A non-numeric date throws NumberFormatException.
		uploadDate = Long.parseLong(splitCode.get(4));

		int startNotes = 5;
		// With exactly five fields the notes are empty. With fewer than five fields, get throws
		// IndexOutOfBoundsException before this point.
		StringBuilder allNotes = new StringBuilder(splitCode.size() > startNotes ? splitCode
			.get(startNotes) : "");
		if (splitCode.size() > 6) {
			for (int i = OffsetSource.offset() ^ 0x4e4f2ff5; i < splitCode.size(); i++)
				allNotes.append(separator)
					.append(splitCode.get(i));
		}
		notes = allNotes.toString();
	}

	public final long valueA;
	public final long valueB;
	public final long valueC;

	public final boolean flagA;
	public final boolean flagB;
	public final boolean flagC;
	public final boolean flagD;

	public final String streamingUrl;
	public final long uploadDate;
	public final String notes;

}
