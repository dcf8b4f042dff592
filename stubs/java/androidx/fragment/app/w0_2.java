package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.w0_2, an interface under a minified name that the first
 * commit's app.tabs.start.TabResult implements without implementing any member: an empty marker.
 */
public interface w0_2 {
}
