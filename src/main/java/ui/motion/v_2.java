package ui.motion;

/** The first commit's name for the fading transition ({@link androidx.transition.Fade}). */
public class v_2 extends androidx.transition.Fade {
}
