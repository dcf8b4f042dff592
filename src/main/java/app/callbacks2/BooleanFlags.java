/*
 * Holds five boolean flags unboxed from Boolean arguments, read back in order through component1
 * to component5.
 */
package app.callbacks2;
import app.checks.Checks;


public final class BooleanFlags {
    public final boolean isFirst;
    public final boolean isSecond;
    public final boolean isThird;
    public final boolean isFourth;
    public final boolean isFifth;

    /**
     * Each argument must be non-null; Checks.checkNotNull runs before that value is unboxed, so a
     * null fails there.
     */
    public BooleanFlags(Boolean first, Boolean second, Boolean third, Boolean fourth, Boolean fifth) {
        Checks.checkNotNull(first);
        this.isFirst = first;
        Checks.checkNotNull(second);
        this.isSecond = second;
        Checks.checkNotNull(third);
        this.isThird = third;
        Checks.checkNotNull(fourth);
        this.isFourth = fourth;
        Checks.checkNotNull(fifth);
        this.isFifth = fifth;
    }

    /** The flags in order, for destructuring (FilterStateCallback). */
    public final boolean component1() {
        return isFirst;
    }

    /**
     * component2 to component5 follow the constructor order: second, third, fourth and fifth flag.
     */
    public final boolean component2() {
        return isSecond;
    }

    public final boolean component3() {
        return isThird;
    }

    public final boolean component4() {
        return isFourth;
    }

    public final boolean component5() {
        return isFifth;
    }
}
