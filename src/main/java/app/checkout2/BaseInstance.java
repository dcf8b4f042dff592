package app.checkout2;

/**
 * A row of the award picker that stands for a fixed choice rather than an award.
 */
public abstract class BaseInstance extends AwardListItem {
}
