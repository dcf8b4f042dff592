package companion;

/**
 * The companion object a Kotlin screen class creates when it is loaded; the markdown screen keeps
 * nothing in it.
 */
public final class CompanionObject {
}
