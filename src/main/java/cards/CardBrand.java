package cards;

import com.google.gson.annotations.SerializedName;

/**
 * The network of a saved card, as the server names it. Cards of a network the app does not know
 * read as UNKNOWN.
 */
public enum CardBrand {
    @SerializedName("VISA")
    VISA,
    @SerializedName("MASTERCARD")
    MASTERCARD,
    @SerializedName("AMEX")
    AMEX,
    @SerializedName("DISCOVER")
    DISCOVER,
    @SerializedName("DINERS")
    DINERS,
    @SerializedName("JCB")
    JCB,
    @SerializedName("UNIONPAY")
    UNIONPAY,
    UNKNOWN
}
