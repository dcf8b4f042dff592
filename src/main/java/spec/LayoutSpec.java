package spec;

/** Marks the plain value holders of layout measurements (insets, offsets, spacing). */
public interface LayoutSpec {
}
