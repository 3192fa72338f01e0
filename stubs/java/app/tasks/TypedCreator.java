// Stand-in for the SafeParcel creator of events; nothing here reads them back from a parcel.
package app.tasks;

public class TypedCreator extends TaggedCreator {
    public TypedCreator(int kind) {
        super(kind);
    }
}
