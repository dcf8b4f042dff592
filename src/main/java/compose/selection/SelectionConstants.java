/*
 * Shared selection constants set up once at class load: a packed 0.01 by 0.01 offset is both
 * minDragDistance and the Point given to handleAnimationSpec together with 3.
 */
package compose.selection;

import animation.SpringConfig;
import animation.Vector2D;
import animation.VectorConverter;

import coords.Coords;

import geometry.Point;

import textfield.OffsetConverters;

public abstract class SelectionConstants {
    public static final SpringConfig handleAnimationSpec;
    public static final long minDragDistance;
    public static final VectorConverter handleSpring = new VectorConverter(OffsetConverters.toVector, OffsetConverters.fromVector);
    /**
     * NaN components make every equality test against a real offset fail.
     */
    public static final Vector2D unsetOffset = new Vector2D(Float.NaN, Float.NaN);

    static {
        long distance = Coords.pack(0.01f, 0.01f);
        minDragDistance = distance;
        handleAnimationSpec = new SpringConfig(new Point(distance), 3);
    }
}
