// Stand-in for Play services' SafeParcelWriter under this name: the writing lives in app.serial.ParcelWriter.
package app.parcelio;

public class ParcelWriter extends app.serial.ParcelWriter {
}
