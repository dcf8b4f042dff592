package callbacks;

/**
 * What a field editor sheet is handed when it opens, to tell it where its entry goes (such as the
 * order note and the screen that opened the editor).
 */
public interface Callback {
}
