/*
 * Reads field-tagged objects back out of a Parcel for many model types, and writes two of those
 * types in the same format. One ParcelCreator instance serves one type, chosen by the kind given
 * to its constructor, and createFromParcel and newArray both switch on that kind. Every read
 * branch follows one pattern: open the object's header to get its end position, loop over field
 * headers and dispatch on the field id, skip ids it does not know, then close the read and pass
 * the collected values to a constructor. writePayload and writeItem use the field ids that kinds
 * 21 and 22 read back, so ids must change on both sides together.
 */
package app.parcel;

import records.ItemData;
import records.ConfigData;
import records.BundleHolder;
import records.PayloadData;
import records.RecordData;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.widget.RemoteViews;

import readers.ParcelReader;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.wallet.button.ButtonOptions;

import holders.IntentHolder;
import holders.ListHolder;
import holders.ModelHolderX;
import holders.ModelHolderY;

import java.util.ArrayList;
import java.util.List;

import location.FilterData;
import location.FlagsData;
import location.IntervalData;
import location.RequestBatch;
import location.StatusResult;

import mapdata.CameraData;
import mapdata.MapOptionsData;
import mapdata.ZoomData;

import options.OptionsData;

import routes.RouteData;

import worksource.WorkSourceData;


import app.parcel2.ModelX;
import app.parcel2.ModelY;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import writers.ParcelWriter;

/**
 * Creator shared by several parcelable types; {@link #kind} selects the type that is read.
 */
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Selects the branch in both switch statements. Values 0 through 28 each pick one type, and any
    * other int, negatives included, falls to the default branch and yields OptionsData. The field
    * is final, so one instance reads one type for its whole life.
    */
   public final int kind;

   /**
    * Stores the kind without a range check. An out-of-range value is not rejected here; it maps to
    * the OptionsData branch in both createFromParcel and newArray.
    */
   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   /**
    * Writes a PayloadData under field ids 2 to 5, the ids case 21 of createFromParcel reads back
    * into title, bundle, subtitle and timestamp. The flags are forwarded only to the nested bundle
    * write, so the caller's Parcelable write flags reach that nested object and nothing else.
    */
   public static void writePayload(PayloadData data, Parcel out, int flags) {
      // The returned start position must be handed to endHeader after the last field, and every
      // field written in between becomes part of this object.
      int start = SafeParcelWriter.beginObjectHeader(out);
      // With false as the null flag, a null title is left out of the parcel entirely rather than
      // written as an explicit null entry. The reader then never sees field 2 and keeps its own
      // null default.
      SafeParcelWriter.writeString(out, 2, data.title, false);
      SafeParcelWriter.writeParcelable(out, 3, data.bundle, flags, false);
      SafeParcelWriter.writeString(out, 4, data.subtitle, false);
      // The timestamp is always written, unlike the three nullable fields above, because a
      // primitive long has no null case. It goes through ParcelWriter and case 21 reads it back
      // with readLong.
      ParcelWriter.writeLong(out, 5, data.timestamp);
      // Must come after the last field so that all four fields lie between start and the closing
      // call.
      ParcelWriter.endHeader(out, start);
   }

   /**
    * Writes an ItemData under the field ids case 22 reads: 1 code, 2 label, 3 time, 4 expiry, 6
    * tag, 7 note, 8 score. No field 5 is written, so reading this output leaves the reader's
    * floatValue at its null default. Unlike writePayload it takes no flags, since no field here is
    * a nested parcelable.
    */
   public static void writeItem(ItemData data, Parcel out) {
      int start = SafeParcelWriter.beginObjectHeader(out);
      // code, label and time are written on every call. A null label is dropped by the false null
      // flag and reads back as null.
      ParcelWriter.writeInt(out, 1, data.code);
      SafeParcelWriter.writeString(out, 2, data.label, false);
      ParcelWriter.writeLong(out, 3, data.time);
      // Optional fields are written only when present; the header holds size 8 and the field id.
      if (data.expiry != null) {
         out.writeInt(524292);
         // The null check above guards this unboxing; without it a null expiry would throw
         // NullPointerException at this call.
         out.writeLong(data.expiry);
      }
      SafeParcelWriter.writeString(out, 6, data.tag, false);
      SafeParcelWriter.writeString(out, 7, data.note, false);
      // score follows the same optional pattern as expiry. When it is null, nothing is written for
      // field 8 and the reader leaves score null, the same result the reader gives for a size-zero
      // entry.
      if (data.score != null) {
         out.writeInt(524296);
         out.writeDouble(data.score);
      }
      // Closes the object after the optional fields, so their bytes count toward it whether or not
      // they were written.
      ParcelWriter.endHeader(out, start);
   }

   /**
    * Rebuilds one object of the type picked by kind. Each branch gets an end position from
    * readHeader, then reads one int field header at a time until dataPosition reaches end. Fields
    * may arrive in any order, and a repeated id overwrites the earlier value because each case
    * simply assigns. Ids a branch does not know go to skipUnknownField. Fields that never appear
    * keep the branch's initial values, which act as defaults.
    */
   @Override
   public Object createFromParcel(Parcel in) {
      // Every branch repeats the same loop with a different field table. When adding a kind, add
      // the matching array case in newArray under the same number.
      switch(this.kind) {
      case 0: {
         // end is used only as a bound on dataPosition, so the loop stops by position rather than
         // by counting fields.
         int end = ParcelReader.readHeader(in);
         byte[] bytes = null;

         // Each pass must consume one whole field, header and payload. If a payload were left
         // unread, the next readInt would land inside it and treat its bytes as a header.
         while (in.dataPosition() < end) {
            // The (char) casts below keep only the low 16 bits of this int as the field id; for
            // example a header of 0x00040002 casts to 2. The full header, not just the id, is
            // passed on to every reader and skip call.
            int header = in.readInt();
            if ((char)header != 2) {
               // Any id other than 2 is skipped rather than rejected. If field 2 never appears,
               // bytes stays null and BytesHolderA receives null.
               ParcelReader.skipUnknownField(in, header);
            } else {
               bytes = ParcelReader.readByteArray(in, header);
            }
         }

         // Runs after the loop with the same end, even when no field was recognized.
         ParcelReader.finishRead(in, end);
         return new BytesHolderA(bytes);
      }
      // Same single-field shape as kind 0, but here the byte array sits under field id 1.
      case 1: {
         int end = ParcelReader.readHeader(in);
         byte[] bytes = null;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char)header != 1) {
               ParcelReader.skipUnknownField(in, header);
            } else {
               bytes = ParcelReader.readByteArray(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new ActionMapping(bytes);
      }
      // Reads one nested PendingIntent from field 1. A missing field gives IntentWrapper a null
      // pending intent.
      case 2: {
         int end = ParcelReader.readHeader(in);
         PendingIntent pending = null;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char)header != 1) {
               ParcelReader.skipUnknownField(in, header);
            } else {
               // The cast is needed because readParcelable is not typed to PendingIntent; the
               // creator argument decides which type is built.
               pending = (PendingIntent)ParcelReader.readParcelable(in, header, PendingIntent.CREATOR);
            }
         }

         ParcelReader.finishRead(in, end);
         return new IntentWrapper(pending);
      }
      // Four independent optional fields. The constructor takes them in field-id order (strings 1,
      // ints 2, views 3, bytes 4), though the switch may meet them in any order.
      case 3: {
         int end = ParcelReader.readHeader(in);
         byte[] bytes = null;
         int[] ints = null;
         String[] strs = null;
         RemoteViews views = null;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               strs = ParcelReader.readStringArray(in, header);
               break;
            case 2:
               ints = ParcelReader.readIntArray(in, header);
               break;
            case 3:
               views = (RemoteViews)ParcelReader.readParcelable(in, header, RemoteViews.CREATOR);
               break;
            case 4:
               bytes = ParcelReader.readByteArray(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new BasketFragment(strs, ints, views, bytes);
      }
      // Field 1 holds the Status and field 2 the FlagsData, the type kind 5 builds. The
      // constructor takes status first, following the ids.
      case 4: {
         int end = ParcelReader.readHeader(in);
         FlagsData flags = null;
         Status status = null;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               status = (Status)ParcelReader.readParcelable(in, header, Status.CREATOR);
               break;
            case 2:
               flags = (FlagsData)ParcelReader.readParcelable(in, header, FlagsData.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new StatusResult(status, flags);
      }
      // Six boolean fields with ids 1 to 6. Each defaults to false when absent and is passed to
      // FlagsData in id order.
      case 5: {
         int end = ParcelReader.readHeader(in);
         boolean field1 = false;
         boolean field2 = false;
         boolean field3 = false;
         boolean field4 = false;
         boolean field5 = false;
         boolean field6 = false;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               field1 = ParcelReader.readBoolean(in, header);
               break;
            case 2:
               field2 = ParcelReader.readBoolean(in, header);
               break;
            case 3:
               field3 = ParcelReader.readBoolean(in, header);
               break;
            case 4:
               field4 = ParcelReader.readBoolean(in, header);
               break;
            case 5:
               field5 = ParcelReader.readBoolean(in, header);
               break;
            case 6:
               field6 = ParcelReader.readBoolean(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new FlagsData(field1, field2, field3, field4, field5, field6);
      }
      // Defaults are 1 for the two ints and -1 for the two longs. A parcel holding only field 3
      // with value 500 yields IntervalData(1, 1, 500, -1).
      case 6: {
         int end = ParcelReader.readHeader(in);
         long field3 = -1L;
         long field4 = -1L;
         int field1 = 1;
         int field2 = 1;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               field1 = ParcelReader.readInt(in, header);
               break;
            case 2:
               field2 = ParcelReader.readInt(in, header);
               break;
            case 3:
               field3 = ParcelReader.readLong(in, header);
               break;
            case 4:
               field4 = ParcelReader.readLong(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new IntervalData(field1, field2, field3, field4);
      }
      // Values go to FilterData in field-id order 1 to 5. An absent field 1 stays Long.MAX_VALUE,
      // an absent field 2 stays 0, and an absent tag or source stays null.
      case 7: {
         int end = ParcelReader.readHeader(in);
         long field1 = Long.MAX_VALUE;
         String tag = null;
         WorkSourceData source = null;
         int field2 = 0;
         boolean tzOverride = false;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               field1 = ParcelReader.readLong(in, header);
               break;
            case 2:
               field2 = ParcelReader.readInt(in, header);
               break;
            case 3:
               tzOverride = ParcelReader.readBoolean(in, header);
               break;
            case 4:
               tag = ParcelReader.readString(in, header);
               break;
            case 5:
               source = (WorkSourceData)ParcelReader.readParcelable(in, header, WorkSourceData.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new FilterData(field1, field2, tzOverride, tag, source);
      }
      // LocationAvailability takes size first even though size is field 4. The constructor order
      // (size, field1, field2, field3, intervals) differs from the id order, so edits here must
      // follow the constructor, not the ids.
      case 8: {
         int end = ParcelReader.readHeader(in);
         int field1 = 1;
         // The 1000 is used only when field 4 never appears.
         int size = 1000;
         long field3 = 0L;
         IntervalData[] intervals = null;
         int field2 = 1;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               field1 = ParcelReader.readInt(in, header);
               break;
            case 2:
               field2 = ParcelReader.readInt(in, header);
               break;
            case 3:
               field3 = ParcelReader.readLong(in, header);
               break;
            case 4:
               size = ParcelReader.readInt(in, header);
               break;
            case 5:
               // The array is rebuilt element by element with IntervalData.CREATOR, the type kind
               // 6 builds.
               intervals = (IntervalData[])ParcelReader.readParcelableArray(in, header, IntervalData.CREATOR);
               break;
            case 6:
               ParcelReader.readBoolean(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new LocationAvailability(size, field1, field2, field3, intervals);
      }
      // Sixteen optional fields with ids 1 to 17, none read under id 4. For example, a parcel
      // carrying only field 1 = 100 yields field2 3600000, field3 600000, field5 and field10
      // Long.MAX_VALUE, field6 Integer.MAX_VALUE, field11 -1, dist 0 and a null provider.
      case 9: {
         int end = ParcelReader.readHeader(in);
         int field1 = 102;
         int field6 = Integer.MAX_VALUE;
         long field5 = Long.MAX_VALUE;
         long field10 = Long.MAX_VALUE;
         long field11 = -1L;
         float dist = 0.0F;
         long field8 = 0L;
         long field2 = 3600000L;
         long field3 = 600000L;
         String provider = null;
         WorkSourceData queues = null;
         boolean single = false;
         int field12 = 0;
         int mask = 0;
         boolean field15 = false;
         // thru starts as a fresh empty WorkSource rather than null, so the constructor gets that
         // empty WorkSource when field 16 is absent. When field 16 is present, the parceled value
         // replaces it.
         WorkSource thru = new WorkSource();

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               field1 = ParcelReader.readInt(in, header);
               break;
            case 2:
               field2 = ParcelReader.readLong(in, header);
               break;
            case 3:
               field3 = ParcelReader.readLong(in, header);
               break;
            case 5:
               field5 = ParcelReader.readLong(in, header);
               break;
            case 6:
               field6 = ParcelReader.readInt(in, header);
               break;
            case 7:
               dist = ParcelReader.readFloat(in, header);
               break;
            case 8:
               field8 = ParcelReader.readLong(in, header);
               break;
            case 9:
               single = ParcelReader.readBoolean(in, header);
               break;
            case 10:
               field10 = ParcelReader.readLong(in, header);
               break;
            case 11:
               field11 = ParcelReader.readLong(in, header);
               break;
            case 12:
               field12 = ParcelReader.readInt(in, header);
               break;
            case 13:
               mask = ParcelReader.readInt(in, header);
               break;
            case 14:
               provider = ParcelReader.readString(in, header);
               break;
            case 15:
               field15 = ParcelReader.readBoolean(in, header);
               break;
            case 16:
               thru = (WorkSource)ParcelReader.readParcelable(in, header, WorkSource.CREATOR);
               break;
            case 17:
               queues = (WorkSourceData)ParcelReader.readParcelable(in, header, WorkSourceData.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         // Argument order differs from field ids: field8 is passed before field5, and field6 and
         // dist come after field10. Match the constructor signature, not the id sequence, when
         // editing.
         return new LocationRequest(
            field1,
            field2,
            field3,
            field8,
            field5,
            field10,
            field6,
            dist,
            single,
            field11,
            field12,
            mask,
            provider,
            field15,
            thru,
            queues
         );
      }
      // locations starts as LocationResult.d and is replaced only if field 1 appears, so a parcel
      // without field 1 passes LocationResult.d itself to the constructor.
      case 10: {
         int end = ParcelReader.readHeader(in);
         List locations = LocationResult.d;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char)header != 1) {
               ParcelReader.skipUnknownField(in, header);
            } else {
               locations = ParcelReader.readParcelableList(in, header, Location.CREATOR);
            }
         }

         ParcelReader.finishRead(in, end);
         return new LocationResult(locations);
      }
      // The list elements are read with LocationRequest.CREATOR. The two booleans default to false
      // and requests stays null when field 1 is absent.
      case 11: {
         int end = ParcelReader.readHeader(in);
         ArrayList requests = null;
         boolean fromHal = false;
         boolean clients = false;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               requests = ParcelReader.readParcelableList(in, header, LocationRequest.CREATOR);
               break;
            case 2:
               fromHal = ParcelReader.readBoolean(in, header);
               break;
            case 3:
               clients = ParcelReader.readBoolean(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new RequestBatch(requests, fromHal, clients);
      }
      // Field ids start at 2 here, so an id 1 would be skipped. The float from field 3 is passed
      // second, between point and tilt.
      case 12: {
         int end = ParcelReader.readHeader(in);
         LatLng point = null;
         float field3 = 0.0F;
         float tilt = 0.0F;
         float bearing = 0.0F;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 2:
               point = (LatLng)ParcelReader.readParcelable(in, header, LatLng.CREATOR);
               break;
            case 3:
               field3 = ParcelReader.readFloat(in, header);
               break;
            case 4:
               tilt = ParcelReader.readFloat(in, header);
               break;
            case 5:
               bearing = ParcelReader.readFloat(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new CameraPosition(point, field3, tilt, bearing);
      }
      // Each case ends with continue instead of break. Inside this while loop both go straight
      // back to the loop condition, so the flow is the same as in the other branches.
      case 13: {
         int end = ParcelReader.readHeader(in);
         LatLng target = null;
         int field5 = 0;
         int field6 = 0;
         boolean field8 = false;
         boolean field9 = false;
         ArrayList bounds = null;
         double field3 = 0.0;
         float field7 = 0.0F;
         float field4 = 0.0F;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 2:
               target = (LatLng)ParcelReader.readParcelable(in, header, LatLng.CREATOR);
               continue;
            case 3:
               // assertSize is given the header and the expected size 8, and then the raw
               // readDouble consumes the eight-byte payload directly.
               ParcelReader.assertSize(in, header, 8);
               field3 = in.readDouble();
               continue;
            case 4:
               field4 = ParcelReader.readFloat(in, header);
               continue;
            case 5:
               field5 = ParcelReader.readInt(in, header);
               continue;
            case 6:
               field6 = ParcelReader.readInt(in, header);
               continue;
            case 7:
               field7 = ParcelReader.readFloat(in, header);
               continue;
            case 8:
               field8 = ParcelReader.readBoolean(in, header);
               continue;
            case 9:
               field9 = ParcelReader.readBoolean(in, header);
               continue;
            case 10:
               // bounds is a list of ZoomData, each built by ZoomData.CREATOR, the type kind 17
               // builds.
               bounds = ParcelReader.readParcelableList(in, header, ZoomData.CREATOR);
               continue;
            default:
               ParcelReader.skipUnknownField(in, header);
               continue;
            }
         }

         ParcelReader.finishRead(in, end);
         // The constructor order follows field ids 2 to 10: target, then field3 through field9,
         // then bounds.
         return new CameraData(target, field3, field4, field5, field6, field7, field8, field9, bounds);
      }
      // Field 2 goes into sw and field 3 into ne, and LatLngBounds receives them in that order, sw
      // first. Swapping the ids would swap the corners.
      case 14: {
         int end = ParcelReader.readHeader(in);
         LatLng ne = null;
         LatLng sw = null;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 2:
               sw = (LatLng)ParcelReader.readParcelable(in, header, LatLng.CREATOR);
               break;
            case 3:
               ne = (LatLng)ParcelReader.readParcelable(in, header, LatLng.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new LatLngBounds(sw, ne);
      }
      // Both coordinates default to 0.0, so a parcel missing field 2 or 3 still yields a LatLng,
      // with 0 on that axis.
      case 15: {
         int end = ParcelReader.readHeader(in);
         double lat = 0.0;
         double lng = 0.0;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 2:
               // Uses the same size check and raw read as field 3 of kind 13. lng below repeats it
               // for field 3.
               ParcelReader.assertSize(in, header, 8);
               lat = in.readDouble();
               break;
            case 3:
               ParcelReader.assertSize(in, header, 8);
               lng = in.readDouble();
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new LatLng(lat, lng);
      }
      // Nineteen optional fields with ids 2 to 21, none read under id 16. Defaults are zero, false
      // or null except field12, which starts at 0.5, and field14, which starts at 1.0.
      case 16: {
         int end = ParcelReader.readHeader(in);
         LatLng latLng = null;
         String field3 = null;
         String field4 = null;
         IBinder binder = null;
         float field6 = 0.0F;
         float field7 = 0.0F;
         boolean field8 = false;
         boolean field9 = false;
         boolean field10 = false;
         float field11 = 0.0F;
         float field12 = 0.5F;
         float field13 = 0.0F;
         float field14 = 1.0F;
         float field15 = 0.0F;
         int field17 = 0;
         IBinder field18 = null;
         int field19 = 0;
         String field20 = null;
         float field21 = 0.0F;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 2:
               latLng = (LatLng)ParcelReader.readParcelable(in, header, LatLng.CREATOR);
               break;
            case 3:
               field3 = ParcelReader.readString(in, header);
               break;
            case 4:
               field4 = ParcelReader.readString(in, header);
               break;
            case 5:
               // Fields 5 and 18 hold IBinder references, read with readIBinder rather than as
               // parcelables.
               binder = ParcelReader.readIBinder(in, header);
               break;
            case 6:
               field6 = ParcelReader.readFloat(in, header);
               break;
            case 7:
               field7 = ParcelReader.readFloat(in, header);
               break;
            case 8:
               field8 = ParcelReader.readBoolean(in, header);
               break;
            case 9:
               field9 = ParcelReader.readBoolean(in, header);
               break;
            case 10:
               field10 = ParcelReader.readBoolean(in, header);
               break;
            case 11:
               field11 = ParcelReader.readFloat(in, header);
               break;
            case 12:
               field12 = ParcelReader.readFloat(in, header);
               break;
            case 13:
               field13 = ParcelReader.readFloat(in, header);
               break;
            case 14:
               field14 = ParcelReader.readFloat(in, header);
               break;
            case 15:
               field15 = ParcelReader.readFloat(in, header);
               break;
            case 17:
               field17 = ParcelReader.readInt(in, header);
               break;
            case 18:
               field18 = ParcelReader.readIBinder(in, header);
               break;
            case 19:
               field19 = ParcelReader.readInt(in, header);
               break;
            case 20:
               field20 = ParcelReader.readString(in, header);
               break;
            case 21:
               field21 = ParcelReader.readFloat(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         // Arguments follow field-id order with no id 16. A new id for this type must be added
         // both to the switch above and at its place in this list.
         return new MapOptionsData(
            latLng,
            field3,
            field4,
            binder,
            field6,
            field7,
            field8,
            field9,
            field10,
            field11,
            field12,
            field13,
            field14,
            field15,
            field17,
            field18,
            field19,
            field20,
            field21
         );
      }
      // field3 is a boxed Float, so an absent field 3 stays null rather than 0.0F. field2 defaults
      // to 0.
      case 17: {
         int end = ParcelReader.readHeader(in);
         Float field3 = null;
         int field2 = 0;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 2:
               field2 = ParcelReader.readInt(in, header);
               break;
            case 3:
               field3 = ParcelReader.readFloatObject(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new ZoomData(field2, field3);
      }
      // Most options here are single bytes that default to -1, so an absent field reaches the
      // constructor as -1 rather than as a written 0 or 1. tilt, bearing and field17 are boxed and
      // stay null when absent.
      case 18: {
         int end = ParcelReader.readHeader(in);
         LatLngBounds bounds = null;
         Integer tilt = null;
         Float bearing = null;
         Float field17 = null;
         byte field2 = -1;
         byte field3 = -1;
         byte field6 = -1;
         byte field7 = -1;
         byte field8 = -1;
         byte field9 = -1;
         byte field10 = -1;
         byte field11 = -1;
         byte field12 = -1;
         byte field14 = -1;
         byte field15 = -1;
         byte field19 = -1;
         CameraPosition cameraPosition = null;
         String pzId = null;
         int zIndex = 0;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char)header) {
               case 2:
                  field2 = ParcelReader.readByte(in, header);
                  break;
               case 3:
                  field3 = ParcelReader.readByte(in, header);
                  break;
               case 4:
                  zIndex = ParcelReader.readInt(in, header);
                  break;
               case 5:
                  cameraPosition = (CameraPosition)ParcelReader.readParcelable(in, header, CameraPosition.CREATOR);
                  break;
               case 6:
                  field6 = ParcelReader.readByte(in, header);
                  break;
               case 7:
                  field7 = ParcelReader.readByte(in, header);
                  break;
               case 8:
                  field8 = ParcelReader.readByte(in, header);
                  break;
               case 9:
                  field9 = ParcelReader.readByte(in, header);
                  break;
               case 10:
                  field10 = ParcelReader.readByte(in, header);
                  break;
               case 11:
                  field11 = ParcelReader.readByte(in, header);
                  break;
               case 12:
                  field12 = ParcelReader.readByte(in, header);
                  break;
               case 14:
                  field14 = ParcelReader.readByte(in, header);
                  break;
               case 15:
                  field15 = ParcelReader.readByte(in, header);
                  break;
               case 16:
                  bearing = ParcelReader.readFloatObject(in, header);
                  break;
               case 17:
                  field17 = ParcelReader.readFloatObject(in, header);
                  break;
               case 18:
                  bounds = (LatLngBounds)ParcelReader.readParcelable(in, header, LatLngBounds.CREATOR);
                  break;
               case 19:
                  field19 = ParcelReader.readByte(in, header);
                  break;
               case 20: {
                  // A size of zero marks a null value.
                  int size = ParcelReader.readObjectSize(in, header);
                  if (size == 0) {
                     tilt = null;
                  } else {
                     // A non-zero size is checked against 4, the width of an int, before the raw
                     // readInt. For example, size 4 gives tilt the written int, while size 0
                     // leaves tilt null.
                     ParcelReader.assertNullableFieldSize(in, size, 4);
                     tilt = in.readInt();
                  }
                  break;
               }
               case 21:
                  pzId = ParcelReader.readString(in, header);
                  break;
               default:
                  ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         // Arguments follow field-id order 2 to 21 with no id 13, so byte, int, boxed and nested
         // values interleave by id.
         return new GoogleMapOptions(
            field2,
            field3,
            zIndex,
            cameraPosition,
            field6,
            field7,
            field8,
            field9,
            field10,
            field11,
            field12,
            field14,
            field15,
            bearing,
            field17,
            bounds,
            field19,
            tilt,
            pzId
         );
      }
      // Field 4 holds an ItemData and fields 8, 10 and 12 hold PayloadData, the types kinds 22 and
      // 21 build. Each is read with that type's CREATOR and stays null when absent.
      case 19: {
         int end = ParcelReader.readHeader(in);
         ItemData item = null;
         String title = null;
         String message = null;
         String tile = null;
         long field5 = 0L;
         boolean field6 = false;
         PayloadData field8 = null;
         long field9 = 0L;
         PayloadData field10 = null;
         long field11 = 0L;
         PayloadData field12 = null;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char)header) {
               case 2:
                  title = ParcelReader.readString(in, header);
                  break;
               case 3:
                  message = ParcelReader.readString(in, header);
                  break;
               case 4:
                  item = (ItemData)ParcelReader.readParcelable(in, header, ItemData.CREATOR);
                  break;
               case 5:
                  field5 = ParcelReader.readLong(in, header);
                  break;
               case 6:
                  field6 = ParcelReader.readBoolean(in, header);
                  break;
               case 7:
                  tile = ParcelReader.readString(in, header);
                  break;
               case 8:
                  field8 = (PayloadData)ParcelReader.readParcelable(in, header, PayloadData.CREATOR);
                  break;
               case 9:
                  field9 = ParcelReader.readLong(in, header);
                  break;
               case 10:
                  field10 = (PayloadData)ParcelReader.readParcelable(in, header, PayloadData.CREATOR);
                  break;
               case 11:
                  field11 = ParcelReader.readLong(in, header);
                  break;
               case 12:
                  field12 = (PayloadData)ParcelReader.readParcelable(in, header, PayloadData.CREATOR);
                  break;
               default:
                  ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         // The constructor order follows field ids 2 to 12, with tile (field 7) placed after
         // field6.
         return new RecordData(title, message, item, field5, field6, tile, field8, field9, field10, field11, field12);
      }
      // Only field 2 is read, as a Bundle. Field 1 and any other id are skipped, and a missing
      // field 2 gives BundleHolder null.
      case 20: {
         int end = ParcelReader.readHeader(in);
         Bundle bundle = null;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char)header != 2) {
               ParcelReader.skipUnknownField(in, header);
            } else {
               bundle = ParcelReader.readBundle(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new BundleHolder(bundle);
      }
      // Reads the layout writePayload writes: title 2, bundle 3, subtitle 4, timestamp 5. Output
      // from writePayload with a null title has no field 2, so title keeps its null default here.
      case 21: {
         int end = ParcelReader.readHeader(in);
         long timestamp = 0L;
         BundleHolder bundle = null;
         String title = null;
         String subtitle = null;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 2:
               title = ParcelReader.readString(in, header);
               break;
            case 3:
               // The nested value is rebuilt as a BundleHolder, the type kind 20 builds.
               bundle = (BundleHolder)ParcelReader.readParcelable(in, header, BundleHolder.CREATOR);
               break;
            case 4:
               subtitle = ParcelReader.readString(in, header);
               break;
            case 5:
               timestamp = ParcelReader.readLong(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new PayloadData(title, bundle, subtitle, timestamp);
      }
      // Reads the layout writeItem writes, plus field 5, a boxed Float that writeItem does not
      // write, so it stays null for that output. Fields 4 and 8 are nullable primitives decoded by
      // hand below.
      case 22: {
         int end = ParcelReader.readHeader(in);
         String label = null;
         long time = 0L;
         Long expiry = null;
         Float floatValue = null;
         String tag = null;
         String note = null;
         Double score = null;
         int code = 0;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               code = ParcelReader.readInt(in, header);
               break;
            case 2:
               label = ParcelReader.readString(in, header);
               break;
            case 3:
               time = ParcelReader.readLong(in, header);
               break;
            case 4: {
               // A size of zero marks a null value.
               int size = ParcelReader.readObjectSize(in, header);
               if (size == 0) {
                  expiry = null;
               } else {
                  // Size must be 8 for a long. For example, the expiry entry from writeItem
                  // arrives here with size 8 and is read with readLong.
                  ParcelReader.assertNullableFieldSize(in, size, 8);
                  expiry = in.readLong();
               }
               break;
            }
            case 5:
               floatValue = ParcelReader.readFloatObject(in, header);
               break;
            case 6:
               tag = ParcelReader.readString(in, header);
               break;
            case 7:
               note = ParcelReader.readString(in, header);
               break;
            case 8: {
               // Same null handling as field 4, but the eight bytes are read as a double for
               // score.
               int size = ParcelReader.readObjectSize(in, header);
               if (size == 0) {
                  score = null;
               } else {
                  ParcelReader.assertNullableFieldSize(in, size, 8);
                  score = in.readDouble();
               }
               break;
            }
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         // code comes first and score last, following field ids 1 to 8.
         return new ItemData(code, label, time, expiry, floatValue, tag, note, score);
      }
      // The widest branch: string, long, boolean, int and string-list fields under ids 2 to 29,
      // with ids 17 and 20 not read. Several defaults are not zero: field9 and field16 start true,
      // field25 and field26 start as empty strings, and field11 starts at a large negative value.
      case 23: {
         int end = ParcelReader.readHeader(in);
         boolean field9 = true;
         boolean field16 = true;
         // Because of these defaults, an absent field 25 or 26 reaches ConfigData as an empty
         // string rather than null.
         String field25 = "";
         String field26 = "";
         long field11 = -2147483648L;
         long field6 = 0L;
         long field7 = 0L;
         long field13 = 0L;
         long field14 = 0L;
         long field22 = 0L;
         long field29 = 0L;
         String field2 = null;
         String field3 = null;
         String field4 = null;
         String field5 = null;
         String field8 = null;
         String field12 = null;
         String field19 = null;
         Boolean field21 = null;
         ArrayList field23 = null;
         String field24 = null;
         String field27 = null;
         boolean field10 = false;
         int field15 = 0;
         boolean field18 = false;
         boolean field28 = false;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char)header) {
               case 2:
                  field2 = ParcelReader.readString(in, header);
                  break;
               case 3:
                  field3 = ParcelReader.readString(in, header);
                  break;
               case 4:
                  field4 = ParcelReader.readString(in, header);
                  break;
               case 5:
                  field5 = ParcelReader.readString(in, header);
                  break;
               case 6:
                  field6 = ParcelReader.readLong(in, header);
                  break;
               case 7:
                  field7 = ParcelReader.readLong(in, header);
                  break;
               case 8:
                  field8 = ParcelReader.readString(in, header);
                  break;
               case 9:
                  field9 = ParcelReader.readBoolean(in, header);
                  break;
               case 10:
                  field10 = ParcelReader.readBoolean(in, header);
                  break;
               case 11:
                  field11 = ParcelReader.readLong(in, header);
                  break;
               case 12:
                  field12 = ParcelReader.readString(in, header);
                  break;
               case 13:
                  field13 = ParcelReader.readLong(in, header);
                  break;
               case 14:
                  field14 = ParcelReader.readLong(in, header);
                  break;
               case 15:
                  field15 = ParcelReader.readInt(in, header);
                  break;
               case 16:
                  field16 = ParcelReader.readBoolean(in, header);
                  break;
               case 18:
                  field18 = ParcelReader.readBoolean(in, header);
                  break;
               case 19:
                  field19 = ParcelReader.readString(in, header);
                  break;
               case 21: {
                  // A size of zero marks a null value.
                  int size = ParcelReader.readObjectSize(in, header);
                  if (size == 0) {
                     field21 = null;
                  } else {
                     ParcelReader.assertNullableFieldSize(in, size, 4);
                     // The nullable Boolean is stored as a four-byte int. With size 4, a value of
                     // 0 gives false and any non-zero value such as 1 gives true.
                     field21 = in.readInt() != 0;
                  }
                  break;
               }
               case 22:
                  field22 = ParcelReader.readLong(in, header);
                  break;
               case 23:
                  // A string list that stays null when field 23 is absent.
                  field23 = ParcelReader.readStringList(in, header);
                  break;
               case 24:
                  field24 = ParcelReader.readString(in, header);
                  break;
               case 25:
                  field25 = ParcelReader.readString(in, header);
                  break;
               case 26:
                  field26 = ParcelReader.readString(in, header);
                  break;
               case 27:
                  field27 = ParcelReader.readString(in, header);
                  break;
               case 28:
                  field28 = ParcelReader.readBoolean(in, header);
                  break;
               case 29:
                  field29 = ParcelReader.readLong(in, header);
                  break;
               default:
                  ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         // Arguments follow field-id order with 17 and 20 absent. field21 is passed as a Boolean
         // that is null when field 21 was missing or had size 0.
         return new ConfigData(
            field2,
            field3,
            field4,
            field5,
            field6,
            field7,
            field8,
            field9,
            field10,
            field11,
            field12,
            field13,
            field14,
            field15,
            field16,
            field18,
            field19,
            field21,
            field22,
            field23,
            field24,
            field25,
            field26,
            field27,
            field28,
            field29
         );
      }
      // IntentHolder takes field1 and field2 before the Intent, matching ids 1 to 3. The Intent is
      // rebuilt by Intent.CREATOR.
      case 24: {
         int end = ParcelReader.readHeader(in);
         Intent intent = null;
         int field2 = 0;
         int field1 = 0;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               field1 = ParcelReader.readInt(in, header);
               break;
            case 2:
               field2 = ParcelReader.readInt(in, header);
               break;
            case 3:
               intent = (Intent)ParcelReader.readParcelable(in, header, Intent.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new IntentHolder(field1, field2, intent);
      }
      // Field 1 is a string list and field 2 a label; either stays null if absent.
      case 25: {
         int end = ParcelReader.readHeader(in);
         ArrayList list = null;
         String label = null;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               list = ParcelReader.readStringList(in, header);
               break;
            case 2:
               label = ParcelReader.readString(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new ListHolder(list, label);
      }
      // The nested ModelX is read with its own CREATOR. field1 defaults to 0 and data to null.
      case 26: {
         int end = ParcelReader.readHeader(in);
         ModelX data = null;
         int field1 = 0;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               field1 = ParcelReader.readInt(in, header);
               break;
            case 2:
               data = (ModelX)ParcelReader.readParcelable(in, header, ModelX.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new ModelHolderX(field1, data);
      }
      // Two nested objects, RouteData at 2 and ModelY at 3, each read with its own creator, plus
      // an int at 1.
      case 27: {
         int end = ParcelReader.readHeader(in);
         RouteData route = null;
         ModelY model = null;
         int field1 = 0;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               field1 = ParcelReader.readInt(in, header);
               break;
            case 2:
               route = (RouteData)ParcelReader.readParcelable(in, header, RouteData.CREATOR);
               break;
            case 3:
               model = (ModelY)ParcelReader.readParcelable(in, header, ModelY.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new ModelHolderY(field1, route, model);
      }
      // ButtonOptions takes the string from field 4 first and the three ints after it, so the
      // constructor order differs from the id order here.
      case 28: {
         int end = ParcelReader.readHeader(in);
         int field3 = 0;
         int field2 = 0;
         int field1 = 0;
         String field4 = null;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               field1 = ParcelReader.readInt(in, header);
               break;
            case 2:
               field2 = ParcelReader.readInt(in, header);
               break;
            case 3:
               field3 = ParcelReader.readInt(in, header);
               break;
            case 4:
               field4 = ParcelReader.readString(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new ButtonOptions(field4, field1, field2, field3);
      }
      // Handles every kind outside 0 to 28, negatives included, so an unexpected kind still reads
      // a string, an int and a boolean rather than throwing.
      default: {
         int end = ParcelReader.readHeader(in);
         String field1 = null;
         int field2 = 0;
         boolean outgoing = false;

         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch((char)header) {
            case 1:
               field1 = ParcelReader.readString(in, header);
               break;
            case 2:
               field2 = ParcelReader.readInt(in, header);
               break;
            case 3:
               outgoing = ParcelReader.readBoolean(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
            }
         }

         ParcelReader.finishRead(in, end);
         return new OptionsData(field1, field2, outgoing);
      }
      }
   }

   /**
    * Allocates an empty typed array. Each case must name the same type as the createFromParcel
    * branch with the same kind; otherwise storing a read object into the array would throw
    * ArrayStoreException.
    */
   @Override
   public Object[] newArray(int size) {
      switch(this.kind) {
      case 0:
         return new BytesHolderA[size];
      case 1:
         return new ActionMapping[size];
      case 2:
         return new IntentWrapper[size];
      case 3:
         return new BasketFragment[size];
      case 4:
         return new StatusResult[size];
      case 5:
         return new FlagsData[size];
      case 6:
         return new IntervalData[size];
      case 7:
         return new FilterData[size];
      case 8:
         return new LocationAvailability[size];
      case 9:
         return new LocationRequest[size];
      case 10:
         return new LocationResult[size];
      case 11:
         return new RequestBatch[size];
      case 12:
         return new CameraPosition[size];
      case 13:
         return new CameraData[size];
      case 14:
         return new LatLngBounds[size];
      case 15:
         return new LatLng[size];
      case 16:
         return new MapOptionsData[size];
      case 17:
         return new ZoomData[size];
      case 18:
         return new GoogleMapOptions[size];
      case 19:
         return new RecordData[size];
      case 20:
         return new BundleHolder[size];
      case 21:
         return new PayloadData[size];
      case 22:
         return new ItemData[size];
      case 23:
         return new ConfigData[size];
      case 24:
         return new IntentHolder[size];
      case 25:
         return new ListHolder[size];
      case 26:
         return new ModelHolderX[size];
      case 27:
         return new ModelHolderY[size];
      case 28:
         return new ButtonOptions[size];
      // Matches the default in createFromParcel, so any out-of-range kind pairs OptionsData reads
      // with OptionsData arrays.
      default:
         return new OptionsData[size];
      }
   }
}
