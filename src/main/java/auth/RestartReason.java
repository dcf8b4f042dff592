package auth;

import java.io.Serializable;

/** Why the app was restarted; LogoutHandler puts it in the restart bundle as "restart_reason". */
public abstract class RestartReason implements Serializable {
}
