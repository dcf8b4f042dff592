/*
 * The data an option row displays and the id by which selection tracks it.
 */
package app.menu.options;

public interface OptionItem {
    String getId();
    String getTitle();
    String getSubtitle();
    double getPrice();

    boolean isAvailable();
    String getNutritionInfo();
}
