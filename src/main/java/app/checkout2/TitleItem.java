/*
 * An award list entry holding only a heading text set at construction.
 */
package app.checkout2;

public final class TitleItem extends AwardListItem {
    public final String text;

    public TitleItem(String text) {
        this.text = text;
    }
}
