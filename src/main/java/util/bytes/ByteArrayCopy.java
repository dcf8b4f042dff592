/*
 * Copies input into a fresh array, so later changes to the caller's array never reach bytes.
 */
package util.bytes;

public final class ByteArrayCopy {
    public final byte[] bytes;

    public ByteArrayCopy(byte[] input) {
        byte[] newArray = new byte[input.length];
        this.bytes = newArray;
        System.arraycopy(input, 0, newArray, 0, input.length);
    }
}
