package events;

/**
 * The answer to a runtime permission request, posted on the event bus by the base activity and
 * fragments for the permission manager that asked.
 */
public final class PermissionResultEvent {
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionResultEvent(String[] permissions, int[] grantResults) {
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
