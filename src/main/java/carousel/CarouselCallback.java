package carousel;

/**
 * The view a module carousel adapter binds to (CarouselLayout); an adapter's bindCarousel gets it
 * and sets its pages up.
 */
public interface CarouselCallback {
}
