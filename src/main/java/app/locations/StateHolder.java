/*
 * Keeps a LocationSearchFragment reference given at construction, and nothing else.
 */
package app.locations;

public final class StateHolder {
   public final LocationSearchFragment callback;

   public StateHolder(LocationSearchFragment callback) {
      this.callback = callback;
   }
}
