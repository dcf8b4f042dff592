package apicore;

/**
 * Keys of the base URL overrides that ApiClient.setOverride stores in ApiConfig.urlOverrides. The
 * first commit names no key.
 */
public enum UrlOverrideKey {
}
