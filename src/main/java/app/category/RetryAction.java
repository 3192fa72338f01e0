/*
 * Single-method action that handleCategoryError schedules in order to retry a failed request.
 */
package app.category;

public interface RetryAction {

    void run();

}
