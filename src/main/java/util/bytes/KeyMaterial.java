package util.bytes;

import bytes.ByteArrays;

public final class KeyMaterial {
    public final int keyBits;
    public final byte[] key;
    public final byte[] salt;

    public KeyMaterial(ByteArrayCopy key, byte[] keyBytes, byte[] saltBytes) {
        this.key = ByteArrays.copy(keyBytes);
        this.keyBits = 128;
        this.salt = ByteArrays.copy(saltBytes);
    }
}
