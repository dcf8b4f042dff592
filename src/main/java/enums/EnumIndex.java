package enums;

/** The index a when over an enum switches on (the first commit's when-mapping): the constant's ordinal. */
public final class EnumIndex {
    private EnumIndex() {
    }

    public static int indexOf(Enum<?> value) {
        return value.ordinal();
    }
}
