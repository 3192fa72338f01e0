// Stand-in for a merged library callback interface, renamed app.category.g_2 in this code: the h() that app.metadata.TaggedDelegate implements.
package app.category;

public interface g_2 {
    void h();
}
