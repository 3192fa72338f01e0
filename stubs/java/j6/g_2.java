// Stand-in for Material BottomSheetDialog's sheet callback, renamed j6.g_2 in this code: it belongs to its dialog (the app calls nothing on it).
package j6;

public final class g_2 {
    public final i dialog;

    public g_2(i dialog) {
        this.dialog = dialog;
    }
}
