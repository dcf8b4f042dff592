package app.network;

/**
 * ApiFunction under the name the tab requests build it by: kinds 6 and 10 read the operation's
 * state by its key, kinds 7 and 11 cancel it.
 */
public final class TokenRefreshHandler extends ApiFunction {
    public TokenRefreshHandler(ApiClient apiClient, int kind) {
        super(apiClient, kind);
    }
}
