package app.checkout2;

/**
 * A row of the award picker at checkout: a title, a placeholder, the default choice or an award.
 */
public abstract class AwardListItem {
}
