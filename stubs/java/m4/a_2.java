// Stand-in for the builder of a media item's DRM configuration, renamed m4.a_2 in this code: scheme UUID and licence URI, both unset here.
package m4;

public final class a_2 {
    public Object d;
    public Object e;
}
