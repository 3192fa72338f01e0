package ud;

/**
 * Source with one method h that sends values to a c_2 collector.
 */
public interface b_2 {
    Object h(c_2 collector, ad.c_2 continuation);
}
