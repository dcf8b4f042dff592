/*
 * Holds three optional string ids that name what the ordering UI should focus, with value equality
 * and Parcel support. writeToParcel writes the strings in the order categoryId, productId,
 * productGroupId. ParcelCreator kind 28 reads them back in that same order and passes them to the
 * constructor, whose parameters follow that order rather than the order the fields are declared
 * in.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import text.TemplateBuilder;
import app.debugconfig.m_2;
public final class FocusProperties implements Parcelable {
    /**
     * Kind 28 selects the FocusProperties branch in the shared ParcelCreator, for both reading and
     * array allocation.
     */
    public static final Parcelable.Creator<FocusProperties> CREATOR = new ParcelCreator(28);
    public final String categoryId;
    public final String productGroupId;
    public final String productId;

    public final String getGroupId() {
        return this.productGroupId;
    }

    /**
     * The parameter order differs from the field order: the third argument becomes productGroupId,
     * so passing the last two arguments in field order silently swaps the ids.
     */
    public FocusProperties(String categoryId, String productId, String productGroupId) {
        this.categoryId = categoryId;
        this.productId = productId;
        this.productGroupId = productGroupId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusProperties)) {
            return false;
        }
        FocusProperties focusProperties = (FocusProperties) obj;
        return m_2.f(this.categoryId, focusProperties.categoryId) && m_2.f(this.productId, focusProperties.productId) && m_2.f(this.productGroupId, focusProperties.productGroupId);
    }

    @Override
    public final int hashCode() {
        String categoryId = this.categoryId;
        // Each null field contributes 0. For example, with only productGroupId set to "a", hash
        // and hash2 stay 0 and the result is "a".hashCode(), which is 97.
        int hash = (categoryId == null ? 0 : categoryId.hashCode()) * 31;
        String productId = this.productId;
        int hash2 = (hash + (productId == null ? 0 : productId.hashCode())) * 31;
        String productGroupId = this.productGroupId;
        return hash2 + (productGroupId != null ? productGroupId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FocusProperties(categoryId=");
        sb.append(this.categoryId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", productGroupId=");
        return TemplateBuilder.build(sb, this.productGroupId, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        m_2.t(parcel, "out");
        // A null id is written as a null string and read back as null. This order must match case
        // 28 in ParcelCreator.
        parcel.writeString(this.categoryId);
        parcel.writeString(this.productId);
        parcel.writeString(this.productGroupId);
    }
}
