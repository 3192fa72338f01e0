// Stand-in for Crashlytics' BreadcrumbSource, renamed e7.c_2 in this code.
package e7;

public interface c_2 {
    void f(f8.p_2 handler);
}
