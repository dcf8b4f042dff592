/*
 * Stand-in for the Smartlook session-recording SDK (com.smartlook.android), which no registry
 * serves to this build. It has only the members the app calls and records or sends nothing.
 */
package com.smartlook.android.core.api;

import com.smartlook.android.core.api.model.Properties;

public final class Smartlook {
    public static final Smartlook instance = new Smartlook();
    /** The SDK's Kotlin companion, as Java callers reach the instance. */
    public static final Companion Companion = new Companion();

    private final Preferences preferences = new Preferences();

    private Smartlook() {
    }

    /** The real SDK sends a custom event with its properties; this stand-in drops it. */
    public void trackEvent(String name, Properties properties) {
    }

    /** The real SDK marks the start of a screen in the recording; this stand-in drops it. */
    public void trackNavigationEnter(String name) {
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public static final class Companion {
        private Companion() {
        }

        public Smartlook getInstance() {
            return instance;
        }
    }

    /** Recording settings; the stand-in keeps the project key and records nothing. */
    public static final class Preferences {
        private String projectKey;

        public void setProjectKey(String projectKey) {
            this.projectKey = projectKey;
        }
    }
}
