/*
 * An award list entry without data, exposed as one shared instance.
 */
package app.checkout2;

public final class PlaceholderItem extends AwardListItem {
    public static final PlaceholderItem instance = new PlaceholderItem();
}
