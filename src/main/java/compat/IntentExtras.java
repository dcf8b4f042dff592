package compat;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** The first commit's name for reading typed Parcelable extras of an intent. */
public final class IntentExtras {
    private IntentExtras() {
    }

    /**
     * The extra under key, read through creator (it is written to a parcel and read back), so a
     * value another class put there arrives as creator's type; null when the extra is missing.
     */
    public static Object getParcelable(Intent intent, String key, Parcelable.Creator<?> creator) {
        Parcelable extra = intent.getParcelableExtra(key);
        if (extra == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            extra.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
