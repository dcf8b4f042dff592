package tracking;

/**
 * What the location picker's Single emits when the user asks for another location instead of one
 * of the listed ones (ViewActionLambda's pick-another action). One shared instance.
 */
public final class OtherLocationChosen {
    public static final OtherLocationChosen instance = new OtherLocationChosen();

    private OtherLocationChosen() {
    }
}
