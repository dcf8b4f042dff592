package format

/** Formats a byte as two lowercase hex digits, for joining a digest into "ab:01:..." text. */
object HexByteFormatter : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence = String.format("%02x", byte)
}
