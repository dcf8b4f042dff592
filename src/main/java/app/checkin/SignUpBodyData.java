/*
 * An immutable sign-up form value that can travel between Android components as a Parcelable. The
 * first five strings must be non-null when it is built, while refCode and dob may be null. equals
 * and hashCode both cover all nine fields, so two forms with identical entries compare and hash
 * alike. writeToParcel writes the fields in a fixed order, and the creator has to read them back
 * in that same order.
 */
package app.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import app.order.ParcelCreator;
import text.TemplateBuilder;
import util.HashUtil;
import app.debugconfig.Checks;
public final class SignUpBodyData implements Parcelable {
    /**
     * Parcels are turned back into objects by a ParcelCreator built with 4. Its reading must
     * follow the exact write order in writeToParcel, or fields shift into the wrong slots.
     */
    public static final Parcelable.Creator<SignUpBodyData> CREATOR = new ParcelCreator(4);
    public final String credential;
    public final String dob;
    public final String firstName;
    public final String lastName;
    public final String password;
    /**
     * refCode is optional and may be null. It is the only field besides dob that the constructor
     * leaves unchecked.
     */
    public final String refCode;
    public final boolean receiveMarketing;
    public final String repeatPassword;
    public final boolean useData;

    /**
     * The five required strings are checked before any field is assigned, so a null in any of them
     * fails before the object exists.
     */
    public SignUpBodyData(String firstName, String lastName, String credential, String password, String repeatPassword, boolean useData, boolean receiveMarketing, String refCode, String dob) {
        Checks.checkNotNull(firstName, "firstName");
        Checks.checkNotNull(lastName, "lastName");
        Checks.checkNotNull(credential, "credential");
        Checks.checkNotNull(password, "password");
        Checks.checkNotNull(repeatPassword, "repeatPassword");
        this.firstName = firstName;
        this.lastName = lastName;
        this.credential = credential;
        this.password = password;
        this.repeatPassword = repeatPassword;
        this.useData = useData;
        this.receiveMarketing = receiveMarketing;
        this.refCode = refCode;
        this.dob = dob;
    }

    /** The marketing consent, under the name the registration step reads it by. */
    public final boolean getConsent() {
        return receiveMarketing;
    }

    /** The credential (the cleaned phone number or email), under the name the registration step stores it by. */
    public final String getPhone() {
        return credential;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A subclass cannot exist because the class is final, so this instanceof test is
        // equivalent to an exact type check.
        if (!(other instanceof SignUpBodyData)) {
            return false;
        }
        SignUpBodyData signUpBodyData = (SignUpBodyData) other;
        if (!Checks.areEqual(this.firstName, signUpBodyData.firstName)) {
            return false;
        }
        if (!Checks.areEqual(this.lastName, signUpBodyData.lastName)) {
            return false;
        }
        if (!Checks.areEqual(this.credential, signUpBodyData.credential)) {
            return false;
        }
        if (!Checks.areEqual(this.password, signUpBodyData.password)) {
            return false;
        }
        if (!Checks.areEqual(this.repeatPassword, signUpBodyData.repeatPassword)) {
            return false;
        }
        // The two booleans are compared directly. All other fields go through Checks.areEqual.
        if (this.useData != signUpBodyData.useData) {
            return false;
        }
        if (this.receiveMarketing != signUpBodyData.receiveMarketing) {
            return false;
        }
        if (!Checks.areEqual(this.refCode, signUpBodyData.refCode)) {
            return false;
        }
        if (!Checks.areEqual(this.dob, signUpBodyData.dob)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a running value by adding each field's hash and multiplying by 31, visiting the
        // fields in the same order equals uses. The five required strings are hashed directly
        // because the constructor has already rejected null for them.
        int result = this.firstName.hashCode() * 31;
        result = (result + this.lastName.hashCode()) * 31;
        result = (result + this.credential.hashCode()) * 31;
        result = (result + this.password.hashCode()) * 31;
        result = (result + this.repeatPassword.hashCode()) * 31;
        result = HashUtil.combineBoolean(this.useData, result, 31);
        result = HashUtil.combineBoolean(this.receiveMarketing, result, 31);
        String refCode = this.refCode;
        // A null refCode adds 0. With both refCode and dob null, the last two steps reduce to
        // result times 31, plus 0.
        result = (result + (refCode == null ? 0 : refCode.hashCode())) * 31;
        String dob = this.dob;
        // The final term is not multiplied by 31, which ends the chain.
        return result + (dob != null ? dob.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order. A null refCode is appended as the text
        // "null".
        StringBuilder stringBuilder = new StringBuilder("SignUpBodyData(firstName=");
        stringBuilder.append(this.firstName);
        stringBuilder.append(", lastName=");
        stringBuilder.append(this.lastName);
        stringBuilder.append(", credential=");
        stringBuilder.append(this.credential);
        stringBuilder.append(", password=");
        stringBuilder.append(this.password);
        stringBuilder.append(", repeatPassword=");
        stringBuilder.append(this.repeatPassword);
        stringBuilder.append(", useData=");
        stringBuilder.append(this.useData);
        stringBuilder.append(", receiveMarketing=");
        stringBuilder.append(this.receiveMarketing);
        stringBuilder.append(", refCode=");
        stringBuilder.append(this.refCode);
        stringBuilder.append(", dob=");
        return TemplateBuilder.build(stringBuilder, this.dob, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull(out, "out");
        // The order here is the wire format: five strings, then two ints, then two nullable
        // strings.
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        out.writeString(this.credential);
        out.writeString(this.password);
        out.writeString(this.repeatPassword);
        // Each boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(this.useData ? 1 : 0);
        out.writeInt(this.receiveMarketing ? 1 : 0);
        // Parcel.writeString accepts null, so a missing refCode or dob is written as null and read
        // back as null.
        out.writeString(this.refCode);
        out.writeString(this.dob);
    }
}
