// Stand-in for KProgressHUD's Determinate view interface, renamed app.ui.c_2 in this code: a() resets the progress.
package app.ui;

public interface c_2 {
    void a();
}
