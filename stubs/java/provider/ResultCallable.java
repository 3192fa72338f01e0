// Stand-in for a font-request callable of the AndroidX provider copy.
package provider;

public interface ResultCallable {
    Object call() throws Exception;
}
