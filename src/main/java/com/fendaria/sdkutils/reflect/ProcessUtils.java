package com.fendaria.sdkutils.reflect;

import android.app.Application;

import com.fendaria.sdkutils.kr.HookDetector;
import com.fendaria.sdkutils.reflect.SdkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for the current process. They return the process name, parse each line of a file
 * at a path decoded at runtime into MapRecords, list the numeric entry names of a decoded
 * directory, and compare a static field read by reflection with a decoded string. timestamps is
 * filled once, at class initialization, with the single value from SdkUtils.loadVersion.
 */
public class ProcessUtils {
	public static long[] timestamps = createTimestamps();

	public static String getProcessName() {
		// Application.getProcessName needs Android API level 28 or higher.
		return Application.getProcessName();
	}

	public static List<MapRecord> loadMaps() throws IOException {
		File maps = new File(KeyTable.keyForPath("", (short) (MathWrapper.getSeed() ^ 0x3233)));
		List<MapRecord> records;
		// try-with-resources closes the reader even when a MapRecord throws, and that exception
		// aborts the whole load.
		try (BufferedReader reader26 = new BufferedReader(new FileReader(maps))) {
			String line;
			records = new ArrayList<>();
			while ((line = reader26.readLine()) != null) {
				MapRecord record31 = new MapRecord(line);
				// A record is kept only when HookDetector.anyValueInRange returns false for its
				// start-end range.
				if (!HookDetector.anyValueInRange(record31.start, record31.end)) {
					records.add(record31);
				}
			}
		}
		return records;
	}

	public static long[] createTimestamps() {
		long processStartTime = SdkUtils.loadVersion();
		return new long[]{processStartTime};
	}

	public static List<Integer> listPids() {
		List<Integer> pids = new ArrayList<>();
		int seed40 = EntropySource.nextSecureInt() ^ 0x14b2a372;
		short key41 = (short) (MathWrapper.getSeed() ^ 0x2477);
		int seed42 = MathWrapper.getSeed();
		File procDir = new File(DiagnosticHelper.decodeWithOffset("", key41, (short) (seed40 & ~seed42 | ~seed40 & seed42)));
		File[] fileArray46 = procDir.listFiles();
		// listFiles returns null when the path is not a readable directory, and then the result is
		// an empty list.
		if (fileArray46 == null) {
			return pids;
		}

		for (File file : fileArray46) {
			try {
				// Integer.decode also accepts radix prefixes, so "0x1f" gives 31 and "010" gives
				// 8; names it rejects are skipped by the empty catch.
				Integer pid = Integer.decode(file.getName());
				pids.add(pid);
			} catch (Exception ignored) {
			}
		}
		return pids;
	}

	/**
	 * Decodes an expected string, a class name and a field name, then reads that static field by
	 * reflection with get(null). It returns true only when the expected string equals the value,
	 * so any reflection failure leaves value null and gives false.
	 */
	public static boolean verify() {
		int seed10 = ValueCache.getValue();
		int mask11 = ~seed10 & 0xdaf32fe1 | 0x250cd01e & seed10;
		int seed12 = RandomSource.getCachedInt();
		int seed13 = RandomSource.getCachedInt();
		String seed = EnvironmentChecker.decodePair("", (short) (~seed12 & 0x6795 | ~0x6795 & seed12),
				(short) ((~mask11 | ~seed13) & (seed13 | mask11)));
		int seed14 = MathWrapper.getSeed();
		String className15 = DiagnosticHelper.decodeWithKey("", (short) (~seed14 & 0x34f4 | ~0x34f4 & seed14));
		int seed16 = SeedSource.nextInt() ^ 0xd9d357c4;
		int seed17 = EntropySource.nextSecureInt();
		short key18 = (short) (seed16 & ~seed17 | ~seed16 & seed17);
		int[] codePoints19 = new int[1];
		CodePointIterator iterator20 = new CodePointIterator("");
		int adjustedIndex18 = 0;
		while (iterator20.hasNext()) {
			int index19 = iterator20.nextCodePoint();
			CharacterSet charSet20 = CharacterSet.forValue(index19);
			int offset21 = charSet20.offsetOf(index19);
			short[] keys22 = KeyTable.shortKeys;
			short tableKey23 = keys22[adjustedIndex18 % keys22.length];
			// Each character is rebuilt as its offset plus (table key XOR (2 * key18 + index));
			// the ~a & b | ~b & a form is XOR.
			int calculated22 = key18 + key18 + adjustedIndex18;
			codePoints19[adjustedIndex18] = charSet20.wrap((~tableKey23 & calculated22 | ~calculated22 & tableKey23) + offset21);
			adjustedIndex18 = (adjustedIndex18 | 1) + (adjustedIndex18 & 1);
		}
		String fieldName24 = new String(codePoints19, 0, adjustedIndex18);
		Object value = null;
		try {
			Class<?> clazz13 = Class.forName(className15);
			Field field25 = clazz13.getDeclaredField(fieldName24);
			field25.setAccessible(true);
			value = field25.get(null);
		} catch (Throwable ignored30) {
		}
		return seed.equals(value);
	}
}
