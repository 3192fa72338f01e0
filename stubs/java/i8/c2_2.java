// Stand-in for Crashlytics' ProcessDetails, renamed i8.c2_2 in this code.
package i8;

public abstract class c2_2 {
}
