/*
 * Holds private copies of the key and salt bytes; keyBits is the key length times 8, so 16 bytes
 * give 128.
 */
package util.bytes;

import java.util.Arrays;

public final class KeyMaterial {
    public final int keyBits;
    public final byte[] key;
    public final byte[] salt;

    public KeyMaterial(ByteArrayCopy key, byte[] keyBytes, byte[] saltBytes) {
        this.key = Arrays.copyOf(keyBytes, keyBytes.length);
        this.keyBits = keyBytes.length * 8;
        this.salt = Arrays.copyOf(saltBytes, saltBytes.length);
    }
}
