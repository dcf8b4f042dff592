/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure, com.cardinalcommerce), which no registry
 * serves to this build. Only the members the app calls; no challenge is ever run.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType;
import com.cardinalcommerce.shared.userinterfaces.UiCustomization;

import org.json.JSONArray;

/**
 * In this stub each setter only stores its value and nothing reads any back, so no setting changes
 * how Cardinal answers, unlike the SDK, where they shape the 3-D Secure session.
 */
public final class CardinalConfigurationParameters {
    private int requestTimeout;
    private int challengeTimeout;
    private CardinalEnvironment environment = CardinalEnvironment.STAGING;
    private boolean enableLogging;
    private JSONArray renderType;
    private CardinalUiType uiType;
    private UiCustomization uiCustomization;

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public void setChallengeTimeout(int challengeTimeout) {
        this.challengeTimeout = challengeTimeout;
    }

    public void setEnvironment(CardinalEnvironment environment) {
        this.environment = environment;
    }

    public void setEnableLogging(boolean enableLogging) {
        this.enableLogging = enableLogging;
    }

    public void setRenderType(JSONArray renderType) {
        this.renderType = renderType;
    }

    public void setUiType(CardinalUiType uiType) {
        this.uiType = uiType;
    }

    public void setUICustomization(UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }
}
