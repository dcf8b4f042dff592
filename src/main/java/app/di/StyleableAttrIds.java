/*
 * Groups attribute ids into int arrays, each sorted in ascending order, with several arrays
 * holding identical contents.
 */
package app.di;

// Attribute id arrays used for styleable declarations.
public abstract class StyleableAttrIds {

    public static final int[] attrsRoundedView = {2130903105, 2130903106, 2130903481};
    /**
     * Has the same contents as attrsRoundedView but is a separate array object, so == tells the
     * two apart while Arrays.equals does not. attrsColorGroupAlt pairs with attrsColorGroup the
     * same way, as do attrsTextGroupAlt and attrsDividerGroup with attrsTextGroup.
     */
    public static final int[] attrsRoundedViewAlt = {2130903105, 2130903106, 2130903481};

    public static final int[] attrsIconGroup = {2130903153};
    public static final int[] attrsTintGroup = {2130903171};
    public static final int[] attrsStateGroup = {16843087, 2130903171, 2130904281};

    public static final int[] attrsPaddingGroup = {2130903901};
    public static final int[] attrsColorGroup = {2130903906};
    public static final int[] attrsColorGroupAlt = {2130903906};
    public static final int[] attrsSizeGroup = {2130903435};
    public static final int[] attrsElevationGroup = {16842904};
    public static final int[] attrsTextGroup = {16843087, 2130904281};
    public static final int[] attrsTextGroupAlt = {16843087, 2130904281};

    public static final int[] attrsFrameGroup = {16843087, 16843088, 2130903643, 2130904281};
    public static final int[] attrsBorderGroup = {16843088, 2130903643};
    public static final int[] attrsDividerGroup = {16843087, 2130904281};
}
