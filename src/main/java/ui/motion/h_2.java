package ui.motion;

/** The first commit's name for the transition that moves and resizes views ({@link androidx.transition.ChangeBounds}). */
public class h_2 extends androidx.transition.ChangeBounds {
}
