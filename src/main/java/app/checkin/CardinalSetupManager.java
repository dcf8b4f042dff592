/*
 * Configures the SDK's process-wide Cardinal singleton for the tenant and starts device data
 * collection for a JWT, bridging the result into an RxJava Single. buildCollectionCheckout stores
 * the emitter weakly in emitterRef, reconfigures the singleton through getCardinal(true), and
 * hands init the shared callbacks object, which later reads emitterRef to answer the subscriber.
 * The manager, its callbacks and its listener reference one another, and all three are built in
 * the constructor.
 */
package app.checkin;

import android.app.Activity;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalRenderType;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.shared.userinterfaces.UiCustomization;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import runtime.Checks;

public final class CardinalSetupManager {

    public final Activity activity;

    public final CardinalCallbacks callbacks;

    public final TenantConfig configData;

    /**
     * Replaced on each buildCollectionCheckout; because the callbacks object is shared, a late
     * callback from an earlier call goes to the newest emitter.
     */
    public WeakReference emitterRef;

    public final PaymentValidateReceiver listener;

    public final ResourceHelper resources;

    public WeakReference sessionRef;

    public CardinalSetupManager(Activity activity, ResourceHelper resourceHelper, TenantConfig tenantConfig) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(resourceHelper, "resourceManager");
        Checks.checkNotNullParameter(tenantConfig, "configDataManager");
        this.activity = activity;
        this.resources = resourceHelper;
        this.configData = tenantConfig;
        this.callbacks = new CardinalCallbacks(this);
        this.listener = new PaymentValidateReceiver(this);
    }

    /**
     * With cleanup true, the singleton's previous state is torn down and it is configured afresh;
     * with false, it is returned as it stands.
     */
    public final Cardinal getCardinal(boolean cleanup) {
        if (cleanup) {
            Cardinal.getInstance().cleanup();
            Cardinal cardinal = Cardinal.getInstance();
            CardinalConfigurationParameters cardinalConfigurationParameters = new CardinalConfigurationParameters();
            cardinalConfigurationParameters.setRequestTimeout(8000);
            cardinalConfigurationParameters.setChallengeTimeout(5);
            TenantConfig tenantConfig = this.configData;
            // Environment follows the tenant flag: production payments select PRODUCTION, anything
            // else STAGING.
            cardinalConfigurationParameters.setEnvironment(tenantConfig.isProductionPayments() ? CardinalEnvironment.PRODUCTION : CardinalEnvironment.STAGING);
            cardinalConfigurationParameters.setEnableLogging(false);
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(CardinalRenderType.OTP);
            jSONArray.put(CardinalRenderType.SINGLE_SELECT);
            jSONArray.put(CardinalRenderType.MULTI_SELECT);
            jSONArray.put(CardinalRenderType.OOB);
            jSONArray.put(CardinalRenderType.HTML);
            cardinalConfigurationParameters.setRenderType(jSONArray);
            cardinalConfigurationParameters.setUiType(CardinalUiType.BOTH);
            UiCustomization uiCustomization = new UiCustomization();
            cardinalConfigurationParameters.setUICustomization(uiCustomization);
            // Configured with the application context, so the long-lived singleton keeps no
            // reference to this activity.
            cardinal.configure(this.activity.getApplicationContext(), cardinalConfigurationParameters);
            return cardinal;
        }
        Cardinal cardinal2 = Cardinal.getInstance();
        Checks.checkNotNullExpressionValue(cardinal2, "getInstance(...)");
        return cardinal2;
    }

    /**
     * Starts the device data collection for a JWT: the emitter is held weakly until the SDK's
     * init callbacks answer it (the consumer session id, or the validation error), and released
     * when the subscriber goes away. The SDK is configured afresh first.
     */
    public final void buildCollectionCheckout(String jwt, io.reactivex.SingleEmitter emitter) {
        // Set before init so that the callbacks, which read emitterRef, find this emitter.
        this.emitterRef = new WeakReference<>(emitter);
        emitter.setCancellable(new ReferenceCleaner(this, 1));
        try {
            this.getCardinal(true).init(jwt, this.callbacks);
        } catch (Exception e) {
            emitter.onError(new com.dorvono.peppersdk.model.error.PepperError(e.getMessage(), e));
        }
    }
}
