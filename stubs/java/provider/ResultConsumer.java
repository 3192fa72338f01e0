// Stand-in for a result consumer of the AndroidX provider copy.
package provider;

public interface ResultConsumer {
    void accept(Object result);
}
