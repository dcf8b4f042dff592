package app.feature;

/** The first commit's name for the paged list's state handed to a paged source ({@link ActionEvent}). */
public abstract class z3_2 {
}
