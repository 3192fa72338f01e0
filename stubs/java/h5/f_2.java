// Stand-in for a merged Parcelable.Creator, renamed h5.f_2 in this code: kind 21 rebuilds an app.player.TrackOption.
package h5;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.player.TrackOption;
import java.io.Serializable;

public final class f_2 implements Parcelable.Creator {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Reads the fields in the order TrackOption.writeToParcel wrote them. */
    @Override
    public Object createFromParcel(Parcel parcel) {
        TrackOption option = new TrackOption(0);
        option.trackIndex = parcel.readInt();
        option.groupIndex = parcel.readInt();
        option.listIndex = parcel.readInt();
        option.name = parcel.readString();
        option.selected = parcel.readByte() != 0;
        option.type = parcel.readInt();
        option.language = parcel.readString();
        option.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        option.data = (Serializable) parcel.readSerializable();
        return option;
    }

    @Override
    public Object[] newArray(int size) {
        return new TrackOption[size];
    }
}
