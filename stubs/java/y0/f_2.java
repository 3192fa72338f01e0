// Stand-in for AndroidX DataStore, renamed y0.f_2 in this code: j is updateData, s the data flow.
package y0;

public interface f_2 {
    Object j(hd.p_2 transform, ad.c_2 continuation);

    ud.b_2 s();
}
