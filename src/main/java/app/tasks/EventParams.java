/*
 * Wraps a Bundle of event parameters and offers typed lookups of "value" and "currency", iteration
 * over its keys through KeyIterator, and parceling. writeToParcel writes a copy of the bundle as
 * field 2, between the start and finish of a header, and CREATOR is built with the same tag 2.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.serial.ParcelWriter;

import java.util.Iterator;

public final class EventParams extends BaseParcelable implements Iterable {
    public static final Parcelable.Creator<EventParams> CREATOR = new TaggedCreator(2);
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Double getValue() {
        // Bundle.getDouble returns 0.0 for a missing key, and that value is autoboxed, so this
        // never returns null.
        return this.bundle.getDouble("value");
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    @Override
    public final Iterator iterator() {
        KeyIterator keyIterator = new KeyIterator();
        keyIterator.keys = this.bundle.keySet().iterator();
        return keyIterator;
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // finishHeader must get the offset that beginHeader returned so that it can close the
        // header around the bundle.
        ParcelWriter.writeBundle(parcel, 2, copyBundle());
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
