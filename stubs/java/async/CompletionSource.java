// Stand-in for the Play services TaskCompletionSource as the Crashlytics report queue sees it.
package async;

public class CompletionSource extends d6.i {
}
