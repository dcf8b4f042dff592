package app.award;

/**
 * The Hilt component's entry point that injects {@link app.award.RewardDetailsDialogFragment}; the fragment casts its generated
 * component to this type before filling its fields.
 * app.di.AppComponent is one through this package's AwardComponent.
 */
public interface RewardDetailsDialogFragment_GeneratedInjector {
}
