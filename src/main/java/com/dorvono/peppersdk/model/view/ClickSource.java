package com.dorvono.peppersdk.model.view;

/**
 * What a module's header button does when tapped.
 */
public enum ClickSource {
    CTA,
    DEEPLINK_CTA,
    QUICK_ACTION,
    SECRET_DJ_CTA
}
