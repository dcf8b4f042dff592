/*
 * Models JVM types as slices of descriptor strings and converts between reflection classes,
 * descriptor text and Type2 values. Primitive and void types are shared constants whose slice is
 * one character of a fixed descriptor alphabet. Array, object and method types are new instances
 * pointing into the string they were parsed from, and object slices exclude the leading L and
 * trailing semicolon. appendDescriptor and getMethodDescriptor build descriptor text from Class
 * and Method objects, while getTypeInternal turns one slice into a Type2, which getArgumentTypes
 * and getType rely on. equals and hashCode compare sort and slice text, never the backing string
 * itself.
 */
package typedesc;

import java.lang.reflect.Method;

/**
 * A JVM type, backed by a slice of a descriptor string.
 * Sorts 0-8 are the primitive types and void, 9 is an array, 10 an object and 11 a method.
 */
public final class Type2 {
    /**
     * Each constant's sort equals its index in the shared alphabet and its slice is sort to
     * sort+1; INT has sort 5, so its descriptor is the single character at index 5, 'I'.
     */
    public static final Type2 VOID = new Type2("VZCBSIFJD", 0, 0, 1);
    public static final Type2 BOOLEAN = new Type2("VZCBSIFJD", 1, 1, 2);
    public static final Type2 CHAR = new Type2("VZCBSIFJD", 2, 2, 3);
    public static final Type2 BYTE = new Type2("VZCBSIFJD", 3, 3, 4);
    public static final Type2 SHORT = new Type2("VZCBSIFJD", 4, 4, 5);
    public static final Type2 INT = new Type2("VZCBSIFJD", 5, 5, 6);
    public static final Type2 FLOAT = new Type2("VZCBSIFJD", 6, 6, 7);
    public static final Type2 LONG = new Type2("VZCBSIFJD", 7, 7, 8);
    public static final Type2 DOUBLE = new Type2("VZCBSIFJD", 8, 8, 9);
    public final String buf;
    // End index (exclusive) of this type's slice in buf.
    public final int length;
    /**
     * Start index (inclusive) of the slice; for an object type it points just past the 'L'.
     */
    public final int offset;
    /**
     * Sorts 0 to 11 are built in this class; 12 is only handled by getDescriptor, equals and
     * hashCode, which treat it like 10.
     */
    public final int sort;

    /**
     * Argument order is buffer, sort, start, end, so the second and third ints are easy to swap by
     * mistake.
     */
    public Type2(String str, int i, int i2, int i3) {
        this.sort = i;
        this.buf = str;
        this.offset = i2;
        this.length = i3;
    }

    /**
     * Writes one '[' per array dimension, then the element's code: int[][] gives "[[I", String[]
     * gives "[Ljava/lang/String;".
     */
    public static void appendDescriptor(Class<?> cls, StringBuilder sb) {
        char c;
        Class<?> cls2 = cls;
        while (cls2.isArray()) {
            sb.append('[');
            cls2 = cls2.getComponentType();
        }
        if (cls2.isPrimitive()) {
            if (cls2 == Integer.TYPE) {
                c = 'I';
            } else if (cls2 == Void.TYPE) {
                c = 'V';
            } else if (cls2 == Boolean.TYPE) {
                c = 'Z';
            } else if (cls2 == Byte.TYPE) {
                c = 'B';
            } else if (cls2 == Character.TYPE) {
                c = 'C';
            } else if (cls2 == Short.TYPE) {
                c = 'S';
            } else if (cls2 == Double.TYPE) {
                c = 'D';
            } else if (cls2 == Float.TYPE) {
                c = 'F';
            } else if (cls2 == Long.TYPE) {
                c = 'J';
            } else {
                // Class.isPrimitive is true only for the eight primitives and void, all matched
                // above.
                throw new AssertionError();
            }
            sb.append(c);
            return;
        }
        sb.append('L');
        sb.append(getInternalName(cls2));
        sb.append(';');
    }

    /**
     * Two passes over the same text: the first only counts arguments to size the array, the second
     * builds them. The descriptor must start with '(' and contain ')', or charAt runs off the end.
     * For "(I[Ljava/lang/String;)V" the result is INT and an array type whose slice is
     * "[Ljava/lang/String;".
     */
    public static Type2[] getArgumentTypes(String str) {
        int i = 1;
        int i2 = 0;
        while (str.charAt(i) != ')') {
            while (str.charAt(i) == '[') {
                i++;
            }
            int i3 = i + 1;
            // If no ';' follows, indexOf gives -1 and the sum is 0, so Math.max keeps the scan
            // moving forward one character instead of jumping back.
            i = str.charAt(i) == 'L' ? Math.max(i3, str.indexOf(59, i3) + 1) : i3;
            i2++;
        }
        Type2[] type2Arr = new Type2[i2];
        int i4 = 1;
        int i5 = 0;
        while (str.charAt(i4) != ')') {
            int i6 = i4;
            while (str.charAt(i6) == '[') {
                i6++;
            }
            int i7 = i6 + 1;
            if (str.charAt(i6) == 'L') {
                i7 = Math.max(i7, str.indexOf(59, i7) + 1);
            }
            int i8 = i5 + 1;
            // The slice starts at i4, before any '[', so array types keep their dimension prefix.
            type2Arr[i5] = getTypeInternal(i4, i7, str);
            i4 = i7;
            i5 = i8;
        }
        return type2Arr;
    }

    // Packs the argument slot count (shifted left by 2) with the return slot count.
    public static int getArgumentsAndReturnSizes(String str) {
        // i becomes the return size: 0 for void, 2 for long or double, 1 otherwise. i3 starts at
        // 1, one slot beyond the declared parameters. "(IJ)V" gives i3 = 1+1+2 = 4 and returns 16;
        // "(Ljava/lang/String;)J" gives 2<<2 | 2 = 10.
        int i = 1;
        char charAt2 = str.charAt(1);
        int i2 = 1;
        int i3 = 1;
        while (charAt2 != ')') {
            // Only a bare J or D takes two slots; "[J" starts with '[' and goes through the other
            // branch, counting one.
            if (charAt2 == 'J' || charAt2 == 'D') {
                i2++;
                i3 += 2;
            } else {
                while (str.charAt(i2) == '[') {
                    i2++;
                }
                int i4 = i2 + 1;
                if (str.charAt(i2) == 'L') {
                    i4 = Math.max(i4, str.indexOf(59, i4) + 1);
                }
                i3++;
                i2 = i4;
            }
            charAt2 = str.charAt(i2);
        }
        // The character after ')' starts the return descriptor; arrays and objects count as one
        // slot.
        char charAt3 = str.charAt(i2 + 1);
        if (charAt3 == 'V') {
            return (i3 << 2) | 0;
        }
        if (charAt3 == 'J' || charAt3 == 'D') {
            i = 2;
        }
        return i | (i3 << 2);
    }

    public static String getInternalName(Class<?> cls) {
        // "java.util.Map$Entry" becomes "java/util/Map$Entry"; '$' is left alone.
        return cls.getName().replace('.', '/');
    }

    /**
     * A method String f(int, long[]) yields "(I[J)Ljava/lang/String;".
     */
    public static String getMethodDescriptor(Method method) {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        for (Class<?> cls : method.getParameterTypes()) {
            appendDescriptor(cls, sb);
        }
        sb.append(')');
        appendDescriptor(method.getReturnType(), sb);
        return sb.toString();
    }

    /**
     * Primitives map to the shared constants, so getType(int.class) == INT by reference;
     * String.class instead parses "Ljava/lang/String;" into sort 10 with slice 1 to 17.
     */
    public static Type2 getType(Class<?> cls) {
        if (cls.isPrimitive()) {
            if (cls == Integer.TYPE) {
                return INT;
            }
            if (cls == Void.TYPE) {
                return VOID;
            }
            if (cls == Boolean.TYPE) {
                return BOOLEAN;
            }
            if (cls == Byte.TYPE) {
                return BYTE;
            }
            if (cls == Character.TYPE) {
                return CHAR;
            }
            if (cls == Short.TYPE) {
                return SHORT;
            }
            if (cls == Double.TYPE) {
                return DOUBLE;
            }
            if (cls == Float.TYPE) {
                return FLOAT;
            }
            if (cls == Long.TYPE) {
                return LONG;
            }
            throw new AssertionError();
        }
        StringBuilder sb = new StringBuilder();
        appendDescriptor(cls, sb);
        String sb2 = sb.toString();
        return getTypeInternal(0, sb2.length(), sb2);
    }

    /**
     * Parses the slice from i to i2 of str by its first character; an unknown first character
     * throws IllegalArgumentException, and a method slice keeps its '('.
     */
    public static Type2 getTypeInternal(int i, int i2, String str) {
        char charAt = str.charAt(i);
        if (charAt == '(') {
            return new Type2(str, 11, i, i2);
        }
        if (charAt != 'F') {
            if (charAt != 'L') {
                if (charAt == 'S') {
                    return SHORT;
                }
                if (charAt == 'V') {
                    return VOID;
                }
                if (charAt == 'I') {
                    return INT;
                }
                if (charAt == 'J') {
                    return LONG;
                }
                if (charAt == 'Z') {
                    return BOOLEAN;
                }
                if (charAt != '[') {
                    switch (charAt) {
                        case 'B':
                            return BYTE;
                        case 'C':
                            return CHAR;
                        case 'D':
                            return DOUBLE;
                        default:
                            throw new IllegalArgumentException();
                    }
                }
                return new Type2(str, 9, i, i2);
            }
            // Trimming one character at each end drops 'L' and ';': "Ljava/lang/String;" from 0 to
            // 18 becomes 1 to 17, "java/lang/String".
            return new Type2(str, 10, i + 1, i2 - 1);
        }
        return FLOAT;
    }

    public final String getDescriptor() {
        int i = this.length;
        int i2 = this.offset;
        String str = this.buf;
        int i3 = this.sort;
        // Sort 10 widens the slice by one on each side to recover L and ;, sort 12 adds them as
        // text, every other sort returns the slice as it is.
        return i3 == 10 ? str.substring(i2 - 1, i + 1) : i3 == 12 ? "L" + str.substring(i2, i) + ";" : str.substring(i2, i);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null is never equal.
        if (!(obj instanceof Type2)) {
            return false;
        }
        Type2 type = (Type2) obj;
        int i = this.sort;
        if (i == 12) {
            i = 10;
        }
        int i2 = type.sort;
        // Sorts are compared with 12 read as 10, then slice lengths, and only then characters one
        // by one.
        if (i != (i2 == 12 ? 10 : i2) || this.length - this.offset != type.length - type.offset) {
            return false;
        }
        int i3 = this.offset;
        int i4 = type.offset;
        while (i3 < this.length) {
            if (this.buf.charAt(i3) != type.buf.charAt(i4)) {
                return false;
            }
            i3++;
            i4++;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.sort;
        if (i == 12) {
            i = 10;
        }
        int i2 = i * 13;
        // Primitive hashes depend only on sort, e.g. INT hashes to 65; longer slices mix in each
        // character, so types that are equal also hash equally.
        if (i >= 9) {
            for (int i3 = this.offset; i3 < this.length; i3++) {
                i2 = (i2 + this.buf.charAt(i3)) * 17;
            }
        }
        return i2;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Gives "I" for INT and "Ljava/lang/String;" for String.
        return getDescriptor();
    }
}
