// Stand-in for Firebase's executor registrar helper that wraps a factory lazily.
package loader;

import java.util.concurrent.Callable;

import lazy.LazyValue;

public class Loader {
    public static LazyValue lazy(Callable source) {
        return new LazyValue(source);
    }
}
