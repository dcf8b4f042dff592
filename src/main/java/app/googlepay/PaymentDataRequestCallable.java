/*
 * Builds the Google Pay PaymentDataRequest JSON (API version 2.0) for an amount in cents. It is
 * the first step of the Single built by GooglePayManager.requestPayment. The card method comes
 * from GooglePayCardMethod, and the tenant's payments provider chooses the gateway tokenization.
 * Transaction and merchant fields are read from the tenant's configuration and string resources.
 */
package app.googlepay;

import com.dorvono.peppersdk.model.settings.StripeSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.settings.WorldpaySettings;
import com.stripe.android.GooglePayConfig;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDataRequestCallable implements Callable {
   public final long priceInCents;
   public final GooglePayManager manager;

   public PaymentDataRequestCallable(long priceInCents, GooglePayManager manager) {
      this.priceInCents = priceInCents;
      this.manager = manager;
   }


   /**
    * Throws JSONException if building the JSON fails, and throws RuntimeException for a provider
    * with no gateway mapping.
    */
   public Object call() throws JSONException {
      GooglePayManager manager = this.manager;
      Intrinsics.checkNotNullParameter(manager,    "this$0");
      BigDecimal hundred            = GooglePayCardMethod.HUNDRED;
      TenantConfig configManager    = manager.configManager;
      Intrinsics.checkNotNullParameter(configManager,    "configDataManager");

      // The cent amount becomes a two-decimal string. For example, 1234 becomes 1234.00, which
      // divided by 100 at the dividend's scale of 2 gives "12.34", and 5 cents gives "0.05".
      String price = BigDecimal.valueOf(this.priceInCents).setScale(2, RoundingMode.HALF_EVEN).divide(hundred, RoundingMode.HALF_EVEN).toString();
      Intrinsics.checkNotNullExpressionValue(price, "toString(...)");
      JSONObject paymentDataRequest = (new JSONObject()).put("apiVersion", 2).put("apiVersionMinor", 0);
      Intrinsics.checkNotNullExpressionValue(paymentDataRequest, "put(...)");
      JSONArray allowedPaymentMethods = (new JSONArray());
      JSONObject cardPaymentMethod = GooglePayCardMethod.cardPaymentMethod(configManager);
      JSONObject tokenizationSpecification;
      // the ordinal of the configured payments provider selects the gateway
      switch (configManager.getPaymentsProvider().ordinal()) {
         // Only ordinals 1, 3, 4 and 5 are mapped. Any other ordinal, including 0 and 2, falls
         // through to the exception below.
         case 1: {
            tokenizationSpecification = new JSONObject();
            tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
            JSONObject googlePayParam = new JSONObject();
            googlePayParam.put("gateway", "judopay");
            googlePayParam.put("gatewayMerchantId", configManager.getJudoMerchantId());
            tokenizationSpecification.put("parameters", googlePayParam);
            break;
         }
         case 3: {
            tokenizationSpecification = new JSONObject();
            tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
            JSONObject googlePayParam = new JSONObject();
            googlePayParam.put("gateway", "square");
            googlePayParam.put("gatewayMerchantId", configManager.getSquareId());
            tokenizationSpecification.put("parameters", googlePayParam);
            break;
         }
         // A missing settings object, Stripe settings or publishable key does not abort; the
         // Stripe library still builds the specification, from an empty key in that case.
         case 4: {
            TenantSettings settings = configManager.getSettings();
            StripeSettings stripeSettings = null;
            if (settings != null) {
               stripeSettings = settings.getStripeSettings();
            }
            String publishableKey;
            if (stripeSettings == null) {
               publishableKey = null;
            } else {
               publishableKey = stripeSettings.getPublishableKey();
            }
            tokenizationSpecification = (new GooglePayConfig(publishableKey == null ? "" : publishableKey, null)).getTokenizationSpecification();
            break;
         }
         case 5: {
            tokenizationSpecification = new JSONObject();
            tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
            JSONObject googleParams = new JSONObject();
            googleParams.put("gateway", "worldpay");
            // If Worldpay settings or their merchant id are missing, the value stays null.
            // org.json then drops the gatewayMerchantId key rather than writing null.
            String gatewayMerchantId      = null;
            TenantSettings settingsModel  = configManager.getSettings();
            if (settingsModel != null) {
               WorldpaySettings worldpaySettings = settingsModel.getWorldpaySettings();
               if (worldpaySettings != null) {
                  gatewayMerchantId = worldpaySettings.getMerchantId();
               }
            }
            googleParams.put("gatewayMerchantId", gatewayMerchantId);
            tokenizationSpecification.put("parameters", googleParams);
            break;
         }
         default:
            throw new RuntimeException("Payment Provider Not Supported");
      }

      // The tokenization specification is attached to the card entry before that entry is added,
      // making it the only allowed payment method.
      cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification);
      allowedPaymentMethods.put(cardPaymentMethod);
      paymentDataRequest.put("allowedPaymentMethods", allowedPaymentMethods);
      JSONObject transaction = (new JSONObject());
      transaction.put("totalPrice", price);
      // A FINAL price status goes with COMPLETE_IMMEDIATE_PURCHASE, so the wallet sheet completes
      // the purchase for the exact total instead of an estimate.
      transaction.put("totalPriceStatus", "FINAL");
      ResourceHelper resources = configManager.resources;
      // As with any org.json put, a null country code from resources would leave the key out.
      transaction.put("countryCode", resources.getStringByName("gpay_countryCode"));
      transaction.put("currencyCode", configManager.getCurrencyCode());
      transaction.put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE");
      paymentDataRequest.put("transactionInfo", transaction);
      JSONObject merchantInfo = (new JSONObject());
      String merchantId = resources.getStringByName("gpay_merchantId");
      // The merchant id is written only when the resource exists, while the merchant name is
      // always attempted.
      if (merchantId != null) {
         merchantInfo.put("merchantId", merchantId);
      }
      merchantInfo.put("merchantName", resources.getStringByName("gpay_merchantTitle"));
      paymentDataRequest.put("merchantInfo", merchantInfo);
      // An email is requested but no shipping address. The shipping parameters are still sent,
      // with an empty country list and a phone number flag.
      paymentDataRequest.put("emailRequired", true);
      paymentDataRequest.put("shippingAddressRequired", false);
      JSONObject shippingAddressParameters = (new JSONObject());
      shippingAddressParameters.put("phoneNumberRequired", true);
      shippingAddressParameters.put("allowedCountryCodes", new JSONArray());
      shippingAddressParameters.put("phoneNumberRequired", true);
      paymentDataRequest.put("shippingAddressParameters", shippingAddressParameters);
      return paymentDataRequest;
   }

}
