package cache;

/**
 * The backend client's cache slot. Nothing stores answers in it: the backend client runs with
 * no cache and asks for no-cache on every call.
 */
public final class ApiCache {
}
