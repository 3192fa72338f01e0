// Stand-in for Firebase's delegating scheduled future: the future a scheduled task completes.
package app.worker;

public class DelegatedFuture extends t.g_2 {
}
