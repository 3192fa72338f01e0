/*
 * Holds one named event with its parameters, origin and duration as a Parcelable. The copy
 * constructor keeps the source's name, params and origin references and replaces only the
 * duration. writeToParcel writes the fields as numbered entries between beginObject and
 * finishObject, and CREATOR supplies instances on the reading side.
 */
package app.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import app.checks.Checks;
import app.parcelio.ParcelWriter;
import app.safeparcel.ParcelableBase;

public final class ParcelableEvent extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableEvent> CREATOR = new TypedCreator(3);
  public final String name;
  public final EventParams params;
  public final String origin;
  public final long durationMillis;

  public ParcelableEvent(ParcelableEvent event, long durationMillis) {
    // A null source is rejected. The fields below share the source's objects, since only
    // references are assigned.
    Checks.checkNotNull(event);
    name = event.name;
    params = event.params;
    origin = event.origin;
    this.durationMillis = durationMillis;
  }

  @Override
  public final String toString() {
    // String.valueOf gives "null" when params is null, so toString never throws on it.
    String str = String.valueOf(this.params);
    return "origin=" + origin + ",name=" + name + ",params=" + str;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The value beginObject returns must be passed to finishObject after the last field. Field ids
    // run 2 to 5 in this order.
    int header = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeString(parcel, 2, name);
    ParcelWriter.writeParcelable(parcel, 3, params, i);
    ParcelWriter.writeString(parcel, 4, origin);
    // The long has no helper call: field 5 gets an explicit header declaring 8 bytes, the size of
    // a long, before the raw value.
    ParcelWriter.writeHeader(parcel, 5, 8);
    parcel.writeLong(durationMillis);
    ParcelWriter.finishObject(parcel, header);
  }

  public ParcelableEvent(String name, EventParams params, String origin, long durationMillis) {
    this.name = name;
    this.params = params;
    this.origin = origin;
    this.durationMillis = durationMillis;
  }
}
