package app.animation;

import android.view.View;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The views a card fades in, in order, as a lazy sequence (AwardView's title, subtitle, detail). */
public final class ViewGroupFade implements Sequence<View> {
    public final View[] views;

    public ViewGroupFade(View[] views) {
        this.views = views;
    }

    @Override
    public Iterator<View> iterator() {
        return Arrays.asList(views).iterator();
    }
}
