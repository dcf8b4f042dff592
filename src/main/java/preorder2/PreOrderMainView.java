/*
 * Marker view interface for the main menu screen, adding nothing to PreorderView.
 */
package preorder2;

import app.basket.PreorderView;

public interface PreOrderMainView extends PreorderView {
}
