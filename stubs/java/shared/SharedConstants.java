// Stand-in for Firebase's executor registrar constants object.
package shared;

public class SharedConstants {
    public static final SharedConstants INSTANCE = new SharedConstants();
}
