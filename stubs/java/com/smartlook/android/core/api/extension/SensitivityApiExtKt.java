/*
 * Stand-in for the Smartlook SDK's sensitivity extensions (com.smartlook.android), which no
 * registry serves to this build. The stand-in records nothing, so there is nothing to hide.
 */
package com.smartlook.android.core.api.extension;

public final class SensitivityApiExtKt {

    private SensitivityApiExtKt() {
    }

    /** The real SDK keeps views of this class out of session recordings. */
    public static void setSensitive(Class<?> viewClass, boolean sensitive) {
    }
}
