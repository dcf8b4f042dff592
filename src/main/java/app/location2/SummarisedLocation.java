/*
 * Immutable list entry for a location, carrying favourite and closest flags, an optional distance
 * in meters and a selected flag. Selection is changed by making a copy through withSelected or
 * copy, never by mutation, and equality covers all five fields.
 */
package app.location2;

import com.dorvono.peppersdk.model.locations.Location;


import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class SummarisedLocation implements LocationItem {
   public final boolean selected;
   public final boolean isFavourite;
   public final boolean isClosest;
   public final Location location;
   public final Double distanceInMeters;

   /**
    * Defaults constructor that never sets selected. Mask bit 2 forces isFavourite to false, bit 4
    * forces isClosest to false and bit 8 forces the distance to null, while bit 1 has no effect.
    * For example, mask 6 clears both flags but keeps the given distance.
    */
   public SummarisedLocation(Location location, boolean isFavourite, boolean isClosest, Double distanceInMeters, int defaultsMask) {
      this(location, (defaultsMask & 2) != 0 ? false : isFavourite, (defaultsMask & 4) != 0 ? false : isClosest, (defaultsMask & 8) != 0 ? null : distanceInMeters, false);
   }

   public SummarisedLocation(Location location, boolean isFavourite, boolean isClosest, Double distanceInMeters, boolean selected) {
      this.location           = location;
      this.isFavourite        = isFavourite;
      this.isClosest          = isClosest;
      this.distanceInMeters   = distanceInMeters;
      this.selected           = selected;
   }


   /**
    * Copies every field from original except selected, which takes newSelected.
    */
   public static SummarisedLocation withSelected(SummarisedLocation original, boolean newSelected) {
      return new SummarisedLocation(original.location, original.isFavourite, original.isClosest, original.distanceInMeters, newSelected);
   }

   /** A copy of the location with selected as given (withSelected, under the name the view model uses). */
   public static SummarisedLocation copy(SummarisedLocation original, boolean selected) {
      return withSelected(original, selected);
   }


   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SummarisedLocation)) {
         return false;
      }
      SummarisedLocation that = (SummarisedLocation) other;
      if (!Intrinsics.areEqual(this.location, that.location)) {
         return false;
      }
      if (this.isFavourite != that.isFavourite) {
         return false;
      }
      if (this.isClosest != that.isClosest) {
         return false;
      }
      Double distanceInMeters = this.distanceInMeters;
      Double otherDistanceInMeters = that.distanceInMeters;
      // The distances are compared as boxed Doubles with equals, so two nulls match and a null
      // never matches a number.
      if (!Intrinsics.areEqual(distanceInMeters, otherDistanceInMeters)) {
         return false;
      }
      boolean selected = this.selected;
      boolean otherSelected = that.selected;
      return selected == otherSelected;
   }


   /**
    * Each field is folded into the hash in the same order equals checks them, with a null distance
    * counted as 0.
    */
   public int hashCode() {
      int result = this.location.hashCode() * 31;
      result = HashUtil.combineBoolean(this.isFavourite, result, 31);
      result = HashUtil.combineBoolean(this.isClosest, result, 31);
      Double distanceInMeters = this.distanceInMeters;
      result = (result + (distanceInMeters == null ? 0 : distanceInMeters.hashCode())) * 31;
      boolean selected = this.selected;
      return Boolean.hashCode(selected) + result;
   }


   /**
    * The string is labelled SummarisedLocationData rather than the class name.
    */
   public String toString() {
      return "SummarisedLocationData(location=" + this.location + ", isFavourite=" + this.isFavourite + ", isClosest=" + this.isClosest + ", distanceInMeters=" + this.distanceInMeters + ", selected=" + this.selected + ")";
   }

}
