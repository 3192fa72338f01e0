// Stand-in for KProgressHUD's Indeterminate view interface, renamed app.ui.d_2 in this code (the app calls nothing through it).
package app.ui;

public interface d_2 {
}
