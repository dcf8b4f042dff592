/*
 * Adapts ApiClient to an RxJava Function that turns each incoming String key into the Single from
 * one of its two fetch calls. The switchId fixed at construction picks which call is made.
 */
package app.network;

import io.reactivex.functions.Function;

public class ApiFunction implements Function {
    public final ApiClient target;
    /**
     * Selects the fetch: 0, 1, 2, 4, 6, 8, 10 and 12 use fetchPrimary; 3, 5, 7, 9 and 11 use
     * fetchSecondary.
     */
    public final int switchId;

    public ApiFunction(ApiClient apiClient, int i) {
        this.switchId = i;
        this.target = apiClient;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.switchId;
        ApiClient apiClient = this.target;
        // The default branch means any id outside 0 to 12, negative ids included, also goes to
        // fetchSecondary; for example, id 7 and id 20 both call fetchSecondary.
        switch (i) {
            case 0:
                return apiClient.fetchPrimary((String) obj);
            case 1:
                return apiClient.fetchPrimary((String) obj);
            case 2:
                return apiClient.fetchPrimary((String) obj);
            case 3:
                return apiClient.fetchSecondary((String) obj);
            case 4:
                return apiClient.fetchPrimary((String) obj);
            case 5:
                return apiClient.fetchSecondary((String) obj);
            case 6:
                return apiClient.fetchPrimary((String) obj);
            case 7:
                return apiClient.fetchSecondary((String) obj);
            case 8:
                return apiClient.fetchPrimary((String) obj);
            case 9:
                return apiClient.fetchSecondary((String) obj);
            case 10:
                return apiClient.fetchPrimary((String) obj);
            case 11:
                return apiClient.fetchSecondary((String) obj);
            case 12:
                return apiClient.fetchPrimary((String) obj);
            default:
                return apiClient.fetchSecondary((String) obj);
        }
    }
}
