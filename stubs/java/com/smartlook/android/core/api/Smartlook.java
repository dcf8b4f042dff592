/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which no registry
 * serves to this build. It has only the members the app calls and records or sends nothing.
 */
package com.smartlook.android.core.api;

import com.smartlook.android.core.api.model.Properties;

public final class Smartlook {
    public static final Smartlook instance = new Smartlook();

    private Smartlook() {
    }

    /** The real SDK sends a custom event with its properties; this stand-in drops it. */
    public void trackEvent(String name, Properties properties) {
    }

    /** The real SDK marks the start of a screen in the recording; this stand-in drops it. */
    public void trackNavigationEnter(String name) {
    }
}
