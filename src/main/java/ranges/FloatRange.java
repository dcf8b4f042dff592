package ranges;

/** The range of floats from 0 up to an end. */
public final class FloatRange {
    private final float end;

    public FloatRange(float end) {
        this.end = end;
    }

    public Float getStart() {
        return 0f;
    }

    public Float getEnd() {
        return end;
    }
}
