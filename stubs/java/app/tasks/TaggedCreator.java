// Stand-in for the SafeParcel creator of event parameters; nothing here reads them back from a parcel.
package app.tasks;

import android.os.Parcel;
import android.os.Parcelable;

public class TaggedCreator implements Parcelable.Creator {
    public final int kind;

    public TaggedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("not read back");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
