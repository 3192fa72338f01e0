/*
 * Runnable that stores default event parameters for an app id in the engine's store, with
 * behaviour chosen by type. Type 0 deletes the defaults when the bundle is empty; otherwise it
 * saves and backfills them. Every other type reads two config flags and deletes on an empty bundle
 * only when both are set. Otherwise it saves the bundle and backfills only when a first-open event
 * exists, is under 15 seconds old, and no non-underscore events are stored. host, params and appId
 * must be set before run.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class ParamsTask implements Runnable {
    public final int type;
    public TaskHost host;
    public Bundle params;
    public String appId;

    public ParamsTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                TaskHost taskHost = host;
                Bundle bundle = params;
                String id = appId;
                Engine engine = taskHost.engine;
                // A null params bundle throws NullPointerException here.
                if (bundle.isEmpty()) {
                    BaseActivity store = engine.store;
                    Engine.ensureInitialized(store);
                    store.deleteDefaultParams(id);
                } else {
                    BaseActivity store = engine.store;
                    Engine.ensureInitialized(store);
                    store.saveDefaultParams(id, bundle);
                    BaseActivity backfillStore = engine.store;
                    Engine.ensureInitialized(backfillStore);
                    backfillStore.backfillDefaultParams(id, bundle);
                }
                return;
            }
            default: {
                TaskHost taskHost = host;
                Bundle defaultEventParameters = this.params;
                String appId = this.appId;
                Engine app = taskHost.engine;
                boolean clearWhenEmpty = app.config().getBoolean(null, Flags.DELETE_EMPTY_DEFAULT_PARAMS);
                boolean backfillEnabled = app.config().getBoolean(null, Flags.BACKFILL_DEFAULT_PARAMS);
                // Example: an empty bundle with only DELETE_EMPTY_DEFAULT_PARAMS set falls through
                // to the else branch, and the empty bundle is saved.
                if (defaultEventParameters.isEmpty() && clearWhenEmpty && backfillEnabled) {
                    BaseActivity app2 = app.store;
                    Engine.ensureInitialized(app2);
                    app2.deleteDefaultParams(appId);
                } else {
                    BaseActivity store = app.store;
                    Engine.ensureInitialized(store);
                    store.saveDefaultParams(appId, defaultEventParameters);
                    if (backfillEnabled) {
                        BaseActivity activity = app.store;
                        Engine.ensureInitialized(activity);
                        // Backfill only when the first-open event is recent and no other events exist yet.
                        boolean recentFirstOpen = false;
                        boolean hasOtherEvents = false;
                        Cursor cursor = null;
                        try {
                            cursor = activity.getDatabase().rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;", new String[]{appId});
                            // With no first-open row, run returns at once and never backfills; the
                            // finally block still closes the cursor.
                            if (!cursor.moveToFirst()) {
                                return;
                            }
                            long firstOpenTime = cursor.getLong(0);
                            ((ServiceContext) activity.service).clock.getClass();
                            // Example: a first open at 1,000,000 ms counts as recent while the
                            // current time is below 1,015,000 ms.
                            recentFirstOpen = System.currentTimeMillis() < firstOpenTime + 15000L;
                            // The pattern '!_%' with '!' as the escape character matches a literal
                            // leading underscore, so only event names that do not start with "_"
                            // are counted.
                            if (activity.queryLong("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;", new String[]{appId}, 0L) > 0L) {
                                hasOtherEvents = true;
                            }
                        } catch (SQLiteException e) {
                            // After an error, the flags keep whatever values were set before it,
                            // and the check below uses those values.
                            activity.logger().errors.log(e, "Error checking backfill conditions");
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        if (recentFirstOpen && !hasOtherEvents) {
                            BaseActivity baseActivity = app.store;
                            Engine.ensureInitialized(baseActivity);
                            baseActivity.backfillDefaultParams(appId, defaultEventParameters);
                        }
                    }
                }
                return;
            }
        }
    }
}
