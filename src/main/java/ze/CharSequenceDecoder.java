package ze;

/**
 * Helper of the hidden strings that ListImplementation imports but does not call: no members.
 */
public final class CharSequenceDecoder {
}
