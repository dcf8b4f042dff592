package app.rewards;

/**
 * The type of the reward details dialog's companion, which Java callers read through
 * {@code RewardDetailsDialogFragment.Companion}.
 */
public abstract class RewardDetailsCompanion {
}
