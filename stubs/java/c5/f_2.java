// Stand-in for DataTransport's Uploader, renamed c5.f_2 in this code: events stay in the store, nothing is uploaded.
package c5;

public class f_2 {
    public final Object c = new d5.h_2();
    public final Object g = new f5.a_2();
    public final Object i = this.c;

    // Upload request for a context; nothing leaves the machine.
    public void c(w4.i context, int attempt) {
    }
}
