/*
 * Wraps holder-backed loaders with Loader.lazy in its static initializer, using index 0 for
 * lazyObject and index 1 for lazyComponent. This class never touches either holder until that
 * loader's call() runs.
 */
package app.singleton;

import lazy.LazyValue;

import loader.Loader;

import shared.SharedConstants;

public abstract class Services {
    public static final LazyValue lazyObject;
    public static final LazyValue lazyComponent;
    public static final SharedConstants constants;

    static {
        Loader.lazy(new IndexedSingletonLoader(3));
        lazyObject = Loader.lazy(new IndexedSingletonLoader(0));
        lazyComponent = Loader.lazy(new IndexedSingletonLoader(1));
        constants = SharedConstants.INSTANCE;
        Loader.lazy(new IndexedSingletonLoader(2));
    }
}
