/*
 * Builds the CARD entry of a Google Pay payment-data request as JSON, with the accepted card
 * networks switched on per tenant by boolean resources. It also holds the divisor of 100 that
 * PaymentDataRequestCallable uses to turn a cent amount into a decimal price. The returned object
 * has no tokenization specification; the caller adds it before putting the entry into
 * allowedPaymentMethods.
 */
package app.googlepay;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public abstract class GooglePayCardMethod {

   /**
    * Divisor for converting whole cents to currency units, e.g. 1234 cents / 100 gives 12.34.
    */
   public static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
   /** HUNDRED, under the name the checkout presenter reads it by. */
   public static final BigDecimal AMOUNT = HUNDRED;

   /**
    * Returns a new object on each call. Networks are appended in the fixed order VISA, MASTERCARD,
    * AMEX, one for each resource flag that reads true. If no flag is true, allowedCardNetworks is
    * an empty array.
    */
   public static JSONObject cardPaymentMethod(TenantConfig configManager) throws JSONException {
      JSONObject cardPaymentMethod = new JSONObject();
      cardPaymentMethod.put("type", "CARD");
      JSONObject parameters = new JSONObject();
      JSONArray authMethods = new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS");
      Intrinsics.checkNotNullExpressionValue(authMethods, "put(...)");
      parameters.put("allowedAuthMethods", authMethods);
      JSONArray cardNetworks = new JSONArray();
      ResourceHelper resourceHelper = configManager.resources;
      if (resourceHelper.getBooleanByName("gpay_supportedNetworksVisa")) {
         cardNetworks.put("VISA");
      }

      if (resourceHelper.getBooleanByName("gpay_supportedNetworksMastercard")) {
         cardNetworks.put("MASTERCARD");
      }

      if (resourceHelper.getBooleanByName("gpay_supportedNetworksAmex")) {
         cardNetworks.put("AMEX");
      }

      parameters.put("allowedCardNetworks", cardNetworks);
      // A billing address is always requested in the minimal format, together with a phone number.
      parameters.put("billingAddressRequired", true);
      JSONObject billingAddressParameters = new JSONObject();
      billingAddressParameters.put("format", "MIN");
      billingAddressParameters.put("phoneNumberRequired", true);
      parameters.put("billingAddressParameters", billingAddressParameters);
      cardPaymentMethod.put("parameters", parameters);
      return cardPaymentMethod;
   }


}
