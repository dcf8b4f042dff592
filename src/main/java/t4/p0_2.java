package t4;

/** The first commit's name for androidx.transition's {@link androidx.transition.Slide}, built with the edge it slides from. */
public class p0_2 extends androidx.transition.Slide {
    public p0_2(int slideEdge) {
        super(slideEdge);
    }
}
