/*
 * Holds the location, table and check identifiers that start pay at table, with value equality
 * over all three.
 */
package app.pat;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import text.TemplateBuilder;


/**
 * Helps us define data required to start pat.
 */
public final class StartPatPayload {

  public final String locationId;

  public final String tableNumber;

  public final String checkNumber;

  public StartPatPayload(String locationId, String tableNumber, String checkNumber) {
    this.locationId = locationId;
    this.tableNumber = tableNumber;
    this.checkNumber = checkNumber;
  }

  /**
   * Compares field by field with null-safe equality, so two payloads that both have a null table
   * number still count as equal.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof StartPatPayload)) {
      return false;
    } else {
      StartPatPayload payload = (StartPatPayload) other;
      if (!areEqual(this.locationId, payload.locationId)) {
        return false;
      } else if (!areEqual(this.tableNumber, payload.tableNumber)) {
        return false;
      } else {
        return areEqual(this.checkNumber, payload.checkNumber);
      }
    }
  }

  /**
   * Combines the fields 31-based: with hashes 97, 98 and 99 for locationId, tableNumber and
   * checkNumber, the result is 97*961 + 98*31 + 99 = 96354. A null table or check number counts as
   * 0, but locationId is dereferenced directly and must be non-null.
   */
  public final int hashCode() {
    int result = this.locationId.hashCode();
    int part = this.tableNumber == null ? 0 : this.tableNumber.hashCode();
    result = (result * 31 + part) * 31;
    part = this.checkNumber != null ? this.checkNumber.hashCode() : 0;

    return result + part;
  }

  public final String toString() {
    return TemplateBuilder.build((new StringBuilder()).append("StartPATPayload(locationId=")
            .append(this.locationId).append(", tableNumber=").append(this.tableNumber).append(", checkNumber="), this.checkNumber, ")");
  }
}
