package carousel;

/**
 * The view a module carousel adapter binds to (CarouselLayout); an adapter's bindCarousel gets it
 * and sets its pages up.
 */
public interface CarouselCallback {

    /**
     * A stamp card's count title with the collected count in its "{{count}}" placeholder; a title
     * without the placeholder shows as it is, and no title gives none.
     */
    static String formatCount(int count, String countTitle) {
        return countTitle == null ? null : countTitle.replace("{{count}}", String.valueOf(count));
    }
}
