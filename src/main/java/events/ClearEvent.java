package events;

/** Bus event: the signed-in state was cleared and screens should drop what they show of it. */
public final class ClearEvent {
}
