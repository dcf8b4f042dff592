package com.stripe.android;

import util.HashUtil;

/** The first commit's name for the data classes' hash helpers in util.HashUtil; each member hands on to it. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashString(String value, int hash, int prime) {
        return HashUtil.hashString(value, hash, prime);
    }

    public static int hashInt(int value, int hash, int prime) {
        return HashUtil.hashInt(value, hash, prime);
    }

    public static int hashList(java.util.List<?> value, int hash, int prime) {
        return HashUtil.hashList(value, hash, prime);
    }
}
