package choice;

/**
 * A choice type that app.order.ParcelCreator kind 5 reads back by its name. No one in the app
 * names a constant of it, so it holds none and any stored name is rejected by valueOf.
 */
public enum ChoiceType {
}
