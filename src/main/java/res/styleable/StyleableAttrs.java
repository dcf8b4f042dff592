/*
 * Static int arrays of fixed values, exposed as public constants that callers read by position;
 * each array lists its values in ascending order.
 */
package res.styleable;

public abstract class StyleableAttrs {
    /**
     * The fields are final but the arrays are not, so any caller can overwrite an element, and
     * every other reader then sees the change.
     */
    public static final int[] buttonAttrs = new int[]{2130903124, 2130903132, 2130903307, 2130903633, 2130904237, 2130904391};
    public static final int[] colorAttrs = new int[]{2130903088};
    public static final int[] drawableAttrs = new int[]{16842931};
    /**
     * Eleven separate empty arrays of length zero, so any index into them throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] emptyStyleableA = new int[0];
    public static final int[] emptyStyleableB = new int[0];
    public static final int[] emptyStyleableC = new int[0];
    public static final int[] emptyStyleableD = new int[0];
    public static final int[] emptyStyleableE = new int[0];
    public static final int[] emptyStyleableF = new int[0];
    public static final int[] emptyStyleableG = new int[0];
    public static final int[] emptyStyleableH = new int[0];
    public static final int[] emptyStyleableI = new int[0];
    public static final int[] emptyStyleableJ = new int[0];
    public static final int[] emptyStyleableK = new int[0];
    /**
     * Values can repeat across arrays, as 16843126 does here and in windowAttrs, so an index has
     * meaning only within its own array.
     */
    public static final int[] fontAttrs = new int[]{16842930, 16843126, 16843131, 16843362, 2130904096};
    public static final int[] frameAttrs = new int[]{16843033, 2130904202, 2130904374, 2130904375};
    public static final int[] iconAttrs = new int[]{16843071};
    public static final int[] layoutAttrs = new int[]{16843074, 2130904364, 2130904365, 2130904366};
    public static final int[] menuAttrs = new int[]{16842752, 16842970, 2130904039, 2130904042, 2130904347};
    public static final int[] paddingAttrs = new int[]{2130904037, 2130904044};
    public static final int[] scrollAttrs = new int[]{16842964, 2130903134, 2130903135};
    public static final int[] sizeAttrs = new int[]{16843436, 16843437};
    public static final int[] spinnerAttrs = new int[]{16843016, 2130903250, 2130903251, 2130903252};
    public static final int[] switchAttrs = new int[]{16843015, 2130903202, 2130903213, 2130903214};
    public static final int[] tabAttrs = new int[]{16842960, 16842994, 16842995};
    /**
     * Inserting a value shifts the index of every later value, which changes what any caller
     * reading by position gets.
     */
    public static final int[] textAttrs = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] toolbarAttrs = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] windowAttrs = new int[]{16843126, 16843465, 2130904035};
}
