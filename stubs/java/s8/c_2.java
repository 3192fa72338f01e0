// Stand-in for firebase-encoders' FieldDescriptor, renamed s8.c_2 in this code: the field name.
package s8;

public class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
