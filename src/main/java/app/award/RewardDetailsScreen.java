package app.award;

/** The pages of the reward details dialog: the award itself, its terms, and donating it. */
public enum RewardDetailsScreen {
    MAIN,
    TERMS_AND_CONDITIONS,
    DONATE_CONFIRMATION;

    /** The terms page, under the short name the click handlers use. */
    public static final RewardDetailsScreen TERMS = TERMS_AND_CONDITIONS;
}
