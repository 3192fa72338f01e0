/*
 * Parcelable description of one selectable track: group, track and list indices, display name,
 * selection flag, type, language, URI and a Serializable payload. Constructors differ in which
 * fields they set; every one except the single-int constructor starts unset indices at -1, and
 * only the six-argument one sets selected.
 */
package app.player;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class TrackOption implements Parcelable {
    public static final Parcelable.Creator<TrackOption> CREATOR = new h5.f_2(21);
    public Serializable data;
    public int groupIndex;
    public int type;
    public String language;
    public String name;
    public int listIndex;
    public boolean selected;
    public int trackIndex;
    public Uri uri;

    public TrackOption(String name) {
        this.trackIndex = -1;
        this.groupIndex = -1;
        this.listIndex = -1;
        this.name = name;
    }

    public final String getName() {
        String str = this.name;
        // Null or empty names show as "N/A", so an unnamed option and one named N/A have the same
        // getName.
        return (str == null || str.isEmpty()) ? "N/A" : this.name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out in a fixed order: three indices, name, selected as one byte, type,
        // language, uri, then data; a reader must take them in that order.
        parcel.writeInt(this.trackIndex);
        parcel.writeInt(this.groupIndex);
        parcel.writeInt(this.listIndex);
        parcel.writeString(this.name);
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.type);
        parcel.writeString(this.language);
        parcel.writeParcelable(this.uri, flags);
        // data must be serializable throughout, or writing it throws.
        parcel.writeSerializable(this.data);
    }

    /**
     * The default option is named "OFF" with type 3, the same type the name-and-data constructor sets.
     */
    public TrackOption() {
        this.trackIndex = -1;
        this.groupIndex = -1;
        this.listIndex = -1;
        this.name = "OFF";
        this.type = 3;
    }

    public TrackOption(String name, Serializable data) {
        this.trackIndex = -1;
        this.groupIndex = -1;
        this.listIndex = -1;
        this.name = name;
        this.type = 3;
        this.data = data;
    }

    /**
     * Here selected stays false and language, uri and data stay null.
     */
    public TrackOption(int type, String name) {
        this.listIndex = -1;
        this.trackIndex = -1;
        this.groupIndex = -1;
        this.name = name;
        this.type = type;
    }

    public TrackOption(int type, int groupIndex, int trackIndex, int listIndex, String name, boolean selected) {
        this.trackIndex = trackIndex;
        this.groupIndex = groupIndex;
        this.listIndex = listIndex;
        this.name = name;
        this.type = type;
        this.selected = selected;
    }

    // Leaves every field at its default value.
    public TrackOption(int marker) {
    }
}
