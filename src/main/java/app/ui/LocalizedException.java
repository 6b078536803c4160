/*
 * Collects localized message patterns with their arguments, plus named properties, around a cause
 * and renders them joined by a separator; it is Serializable but not a Throwable, and getCause and
 * getMessage mirror the exception methods. Texts and arguments are two parallel lists whose
 * indices must stay matched, which getLocalizedString and the custom writeObject and readObject
 * rely on. Serialization writes the cause, a count, each text with its argument count and
 * arguments, then a count and each property, writing non-serializable values as a descriptive
 * String; readObject reads them back in the same order.
 */
package app.ui;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LocalizedException implements Serializable {
	public static final long serialVersionUID = -6024911025449780478L;
	public List<LocalizedText> texts;
	public List<Object[]> arguments;
	public Throwable cause;
	public Map<String, Object> properties;

	public LocalizedException(Throwable cause) {
		this.cause = cause;
		this.texts = new ArrayList<LocalizedText>();
		this.arguments = new ArrayList<Object[]>();
		this.properties = new HashMap<String, Object>();
	}

	public Throwable getCause() {
		return this.cause;
	}

	public Set<String> getPropertyKeys() {
		return this.properties.keySet();
	}

	public void addMessage(LocalizedText message, Object... arguments) {
		this.texts.add(message);
		// Appends to both lists together so that index i of texts keeps matching index i of
		// arguments.
		this.arguments.add(ObjectArrays.flatten(arguments));
	}

	public void putProperty(String key, Object value) {
		this.properties.put(key, value);
	}

	public Object getProperty(String key) {
		return this.properties.get(key);
	}

	public String getMessage() {
		int firstSalt = KeySalt.value();
		int secondSalt = KeySalt.value();
		// Renders in Locale.US, with a separator produced by TwoKeyDecoder from the two salt
		// values.
		return this.getLocalizedString(Locale.US,
				TwoKeyDecoder.decode("", (short) (firstSalt ^ 0x5a1f),
						(short) (secondSalt ^ 0x70f6)));
	}

	public String getLocalizedMessage() {
		// Same rendering in the default locale, with a separator from ShortKeyDecoder.
		return this.getLocalizedString(Locale.getDefault(),
				ShortKeyDecoder.decode("", (short) (KeyBase.value() ^ 0xffffce62)));
	}

	public String getLocalizedString(Locale locale, String glue) {
		StringBuilder ret = new StringBuilder();
		int textCount = this.texts.size();
		int i = 0;
		for (int index = 0; index < textCount; ++index) {
			LocalizedText text = this.texts.get(index);
			Object[] args = this.arguments.get(index);
			// Each pattern is localized first and then filled with its own arguments; a pattern
			// "Read {0} bytes" with arguments [3] appends "Read 3 bytes".
			ret.append(new MessageFormat(
					text.getLocalizedString(locale), locale)
					.format(args));
			// i counts the texts already appended, so the glue only goes between entries: three
			// texts get two separators, and no texts give an empty string.
			if (++i < textCount) {
				ret.append(glue);
			}
		}
		return ret.toString();
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		int count = this.texts.size();

		// This write order is exactly the order readObject reads in; changing one means changing
		// the other.
		out.writeObject(this.cause);

		out.writeInt(count);

		for (int index = 0; index < count; ++index) {
			out.writeObject(this.texts.get(index));

			Object[] arguments = this.arguments.get(index);

			int argumentCount = arguments.length;
			out.writeInt(argumentCount);
			for (int ii = 0; ii < argumentCount; ++ii) {
				Object argument = arguments[ii];
				// A non-serializable argument is written as a String instead, so after reading it
				// comes back as that text rather than as its own type.
				if (argument instanceof Serializable) {
					out.writeObject(argument);
				} else {
					out.writeObject(nonSerializableReplacement(argument));
				}
			}
		}

		out.writeInt(this.properties.size());
		for (Map.Entry<String, Object> property : this.properties.entrySet()) {
			out.writeObject(property.getKey());

			Object value = property.getValue();
			if (value instanceof Serializable) {
				out.writeObject(value);
			} else {
				out.writeObject(nonSerializableReplacement(value));
			}
		}
	}

	// Text written in place of a value that cannot be serialized.
	private String nonSerializableReplacement(Object obj) {
		StringBuilder ret = new StringBuilder();
		short offset = (short) (KeyOffset.value() ^ 0x2e43);
		short step = (short) (KeyOffset.value() ^ 0x73e7);
		String encoded = "";
		// The prefix is built by the same per-code-point loop as ColumnInfoProxy, except that the
		// position-dependent amount is added rather than subtracted.
		int[] codePoints = new int[encoded.length()];
		CodePointCursor cursor = new CodePointCursor(encoded);
		int count = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			int code = codec.toCode(codePoint);
			short key = KeyTable.KEYS[count % KeyTable.KEYS.length];
			codePoints[count] = codec.fromCode(((offset + offset + count * step) ^ key) + code);
			count++;
		}
		// The replacement is a fixed prefix, then the value's class name, then a fixed suffix from
		// MixedKeyDecoder.
		StringBuilder prefixed = ret.append(new String(codePoints, 0, count)).append(obj.getClass().getName());
		int firstSalt = KeySalt.value();
		int secondSalt = KeySalt.value();
		return prefixed.append(MixedKeyDecoder.decode("", (short) (firstSalt ^ 0x2d0d),
				(short) (secondSalt ^ 0x5a41))).toString();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Fields are read in the order writeObject wrote them, and the lists are rebuilt with the
		// stored count as their capacity.
		this.cause = (Throwable) in.readObject();

		int count = in.readInt();
		this.texts = new ArrayList<LocalizedText>(count);
		this.arguments = new ArrayList<Object[]>(count);

		for (int index = 0; index < count; ++index) {
			LocalizedText text = (LocalizedText) in.readObject();
			this.texts.add(text);

			int argumentCount = in.readInt();
			Object[] arguments = new Object[argumentCount];

			for (int ii = 0; ii < argumentCount; ++ii) {
				arguments[ii] = in.readObject();
			}

			this.arguments.add(arguments);
		}

		int propertyCount = in.readInt();
		// The property map is replaced whole; any value that was not serializable now holds its
		// replacement String.
		this.properties = new HashMap<String, Object>();
		for (int index = 0; index < propertyCount; ++index) {
			String key = (String) in.readObject();
			Object value = in.readObject();
			this.properties.put(key, value);
		}
	}
}
