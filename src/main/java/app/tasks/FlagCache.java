/*
 * Resolves a flag value on demand: a non-null caller value wins, and without a FlagContext
 * instance the default is used. On the main thread the cached value (or the default) is returned.
 * On other threads every registered flag's loader is run to refresh the shared cache under LOCK,
 * and then this flag's loader supplies the result.
 */
package app.tasks;

import java.util.List;

import threading.ThreadChecks;

/**
 * A flag whose value is loaded from a supplier and cached.
 */
public final class FlagCache {
	public static final Object LOCK = new Object();

	public final String key;
	public final Object defaultValue;
	public final ValueSupplier loader;
	public final Object lock = new Object();
	public volatile Object cachedValue = null;

	public FlagCache(String key, Object defaultValue, ValueSupplier loader) {
		this.key = key;
		this.defaultValue = defaultValue;
		this.loader = loader;
	}

	public final Object getValue(Object currentValue) {
		synchronized (this.lock) {
		}

		if (currentValue != null) {
			return currentValue;
		} else if (FlagContext.instance == null) {
			return this.defaultValue;
		}

		// On the main thread only the cached value is used.
		synchronized (FlagCache.LOCK) {
			if (ThreadChecks.isMainThread()) {
				return this.cachedValue == null ? this.defaultValue : this.cachedValue;
			}
		}

		// Refresh the cached value of every registered flag.
		try {
			// A SecurityException from any loader stops the loop, so later flags keep their old
			// cached values.
			for (FlagCache flag : (List<FlagCache>) FlagRegistry.flags) {
				if (ThreadChecks.isMainThread()) {
					throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
				}

				Object r = null;

				try {
					ValueSupplier flagLoader = flag.loader;
					if (flagLoader != null) {
						// If the loader throws IllegalStateException, r stays null and the cache
						// is cleared, so main-thread reads fall back to the default.
						r = flagLoader.get();
					}
				} catch (IllegalStateException e) {
				}

				synchronized (FlagCache.LOCK) {
					flag.cachedValue = r;
				}
			}
		} catch (SecurityException e) {
		}

		ValueSupplier loader = this.loader;
		if (loader == null) {
			return this.defaultValue;
		}

		try {
			// Calls the loader again rather than reading the just-refreshed cache.
			return loader.get();
		} catch (SecurityException e) {
			return this.defaultValue;
		} catch (IllegalStateException e) {
			return this.defaultValue;
		}
	}
}
