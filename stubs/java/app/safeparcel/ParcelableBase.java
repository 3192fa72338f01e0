// Stand-in for Play services' AbstractSafeParcelable under this name.
package app.safeparcel;

public abstract class ParcelableBase extends app.parcel.BaseParcelable {
}
