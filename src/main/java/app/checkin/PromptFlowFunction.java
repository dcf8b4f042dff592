package app.checkin;

import kotlin.jvm.functions.Function1;

/**
 * The anchor screen's check-in prompt steps on the auto-prompt manager. Kind 1 runs as the
 * prompt flow starts: it raises the anchor-locations manager's count, as CheckInFlowFunction's
 * kind 1 does (AnchorTimerAction's kind 1 lowers it again).
 */
public final class PromptFlowFunction implements Function1<Object, Object> {
    public final AnchorCheckInManager promptManager;
    public final int kind;

    public PromptFlowFunction(AnchorCheckInManager promptManager, int kind) {
        this.promptManager = promptManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Function1<Object, Object> step = new CheckInFlowFunction(promptManager.anchorLocationsManager, kind);
        return step.invoke(value);
    }
}
