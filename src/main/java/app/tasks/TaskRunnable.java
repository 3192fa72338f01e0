/*
 * Bundles unrelated background and UI jobs behind one Runnable. Each job reads its inputs from the
 * untyped owner, payload and extra slots and casts them to the types its kind expects. Measurement
 * kinds store or remove properties, log events with optional rule evaluation, fetch the app
 * instance id, send default parameters or finish a scheduled job. Other kinds run an HTTP GET,
 * emit a socket event, pace crash report uploads, replay lifecycle steps, release a pressed view,
 * start an animator or run a callable. Each constructor fills the slots in the layout its matching
 * branch reads.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import async.CompletionSource;
import io.socket.hasbinary.HasBinary;
import checks.Checks;
import collection.CompactMap;
import crash.CrashReport;
import dispatch.DispatchRunnable;
import events.EventDispatcher;
import lifecycle.CallbackFragment;
import app.metadata.TaggedDelegate;
import io.socket.parser.Packet;
import provider.ResultCallable;
import provider.ResultConsumer;
import io.socket.client.Ack;
import realtime.EventChannel;
import reports.ReportQueue;
import viewsupport.AnimationHandle;
import viewsupport.ViewSupport;
import widget.PressController;
import widget.PressableView;
import widget.ReleaseTask;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;

// Runs one of several queued jobs, chosen by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Values without their own case fall into the default branch, which does the same
     * press-release work as case 14.
     */
    public final int kind;
    /**
     * The meaning of these slots depends on kind. For example, kind 4 reads owner as HttpReader,
     * payload as a URL and extra as the listener proxy.
     */
    public Object extra;
    public Object payload;
    public Object owner;

    /**
     * Leaves all three slots null, so any branch that reads them needs them assigned before run is
     * called.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    public TaskRunnable(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                ((View) this.payload).setPressed(false);
                PressableView pressableView = ((PressController) this.owner).view;
                pressableView.setPressed(false);
                if (!pressableView.postSuppressed) {
                    pressableView.post((ReleaseTask) this.extra);
                }
                pressableView.pressedIndex = -1;
                break;
            case 10:
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.payload;
                CallbackFragment fragment = (CallbackFragment) this.owner;
                int state = fragment.lifecycleState;
                // Each step runs only if the fragment has already reached that state, in order.
                // For example, at state 3 the callback receives c, then f, then d, but not g. The
                // saved bundle is looked up under the key held in extra, and null is passed when
                // the fragment has no saved state.
                if (state > 0) {
                    Bundle bundle = fragment.savedState;
                    lifecycleCallback.c(bundle != null ? bundle.getBundle((String) this.extra) : null);
                }
                if (fragment.lifecycleState >= 2) {
                    lifecycleCallback.f();
                }
                if (fragment.lifecycleState >= 3) {
                    lifecycleCallback.d();
                }
                if (fragment.lifecycleState >= 4) {
                    lifecycleCallback.g();
                    break;
                }
                break;
            case 6:
                AppDescriptor appDescriptor = (AppDescriptor) this.extra;
                com.google.android.gms.internal.measurement.w0_2 receiver = (com.google.android.gms.internal.measurement.w0_2) this.payload;
                ServiceConnector connector = (ServiceConnector) this.owner;
                String appInstanceId = null;
                // appInstanceId stays null on every path except a successful remote call, and that
                // value is what the finally block sends.
                try {
                    try {
                        if (connector.preferences().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            MeasurementInterface remoteService = connector.remoteService;
                            if (remoteService == null) {
                                connector.logger().error.log("Failed to get app instance id");
                            } else {
                                appInstanceId = remoteService.getAppInstanceId(appDescriptor);
                                if (appInstanceId != null) {
                                    connector.events().storeAppInstanceId(appInstanceId);
                                    connector.preferences().appInstanceId.put(appInstanceId);
                                }
                                connector.markActive();
                            }
                        } else {
                            connector.logger().warning.log("Analytics storage consent denied; will not get app instance id");
                            connector.events().storeAppInstanceId(null);
                            connector.preferences().appInstanceId.put(null);
                        }
                    } catch (RemoteException e) {
                        connector.logger().error.logValue(e, "Failed to get app instance id");
                    }
                    return;
                } finally {
                    // Runs on each exit path, including the return above and any unchecked
                    // exception, so the receiver gets a reply that may be null.
                    connector.resultSender().sendString(appInstanceId, receiver);
                }
            case 3:
                AppDescriptor propertyApp = (AppDescriptor) this.extra;
                ServiceBinder propertyBinder = (ServiceBinder) this.owner;
                propertyBinder.engine.verifyWorker();
                UserProperty userProperty = (UserProperty) this.payload;
                // A null value means the property is removed rather than stored; the conditional
                // property case below follows the same rule.
                if (userProperty.getValue() == null) {
                    propertyBinder.engine.removeUserProperty(userProperty.name, propertyApp);
                    return;
                } else {
                    propertyBinder.engine.putUserProperty(userProperty, propertyApp);
                    return;
                }
            case 13:
                // The view is bound to the dispatcher before the animator starts, so the binding
                // is in place when the animation begins.
                ViewSupport.bind((View) this.payload, (EventDispatcher) this.extra);
                ((ValueAnimator) this.owner).start();
                return;
            case 8:
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.payload;
                Logger jobLogger = (Logger) this.extra;
                JobParameters jobParameters = (JobParameters) this.owner;
                jobLogger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallback) taggedDelegate.delegate).onJobDone(jobParameters);
                return;
            case 0:
                AppDescriptor conditionalApp = (AppDescriptor) this.extra;
                ServiceBinder conditionalBinder = (ServiceBinder) this.owner;
                conditionalBinder.engine.verifyWorker();
                ConditionalProperty conditionalProperty = (ConditionalProperty) this.payload;
                if (conditionalProperty.property.getValue() == null) {
                    conditionalBinder.engine.removeConditionalProperty(conditionalProperty, conditionalApp);
                    return;
                } else {
                    conditionalBinder.engine.putConditionalProperty(conditionalProperty, conditionalApp);
                    return;
                }
            case 9:
                // Reserved event names are not sent over the channel; they go to local listeners
                // instead.
                if (!EventChannel.RESERVED_EVENTS.containsKey((String) this.payload)) {
                    // The event name comes first in the array, followed by the arguments. For
                    // example, emitting "chat" with "hi" gives ["chat", "hi"].
                    ArrayList list = new ArrayList(((Object[]) this.extra).length + 1);
                    list.add((String) this.payload);
                    list.addAll(Arrays.asList((Object[]) this.extra));
                    JSONArray jsonArray = new JSONArray();
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        jsonArray.put(list.get(index));
                    }
                    // Type 5 is the socket.io binary event and type 2 is the plain event; the
                    // choice depends on whether any element holds binary data.
                    Packet frame = new Packet(HasBinary.hasBinary(jsonArray) ? 5 : 2, jsonArray);
                    // A trailing Ack is not sent. It is stored under the current
                    // ackCounter and dropped from the frame data, and the frame takes that id
                    // before the counter advances. Example: counter 7 with ["chat", "hi", cb]
                    // gives acks[7] = cb, data ["chat", "hi"], frame.id 7 and counter 8.
                    if (list.get(list.size() - 1) instanceof Ack) {
                        EventChannel.LOGGER.fine(String.format("emitting packet with ack id %d", Integer.valueOf(((EventChannel) this.owner).ackCounter)));
                        ((EventChannel) this.owner).acks.put(((EventChannel) this.owner).ackCounter, (Ack) list.remove(list.size() - 1));
                        int lastIndex = jsonArray.length() - 1;
                        JSONArray arguments = new JSONArray();
                        for (int position = 0; position < jsonArray.length(); position++) {
                            if (position != lastIndex) {
                                Object element;
                                try {
                                    element = jsonArray.get(position);
                                } catch (JSONException ignored) {
                                    element = null;
                                }
                                arguments.put(element);
                            }
                        }
                        frame.data = arguments;
                        EventChannel channel = (EventChannel) this.owner;
                        int ackId = channel.ackCounter;
                        channel.ackCounter = ackId + 1;
                        frame.id = ackId;
                    }
                    // A frame built while disconnected is buffered instead of sent, and it keeps
                    // any ack id already assigned to it.
                    if (((EventChannel) this.owner).connected) {
                        ((EventChannel) this.owner).sendFrame(frame);
                    } else {
                        ((EventChannel) this.owner).sendBuffer.add(frame);
                    }
                } else {
                    EventChannel.emitLocally((EventChannel) this.owner, (String) this.payload, (Object[]) this.extra);
                }
                return;
            case 1:
                ServiceBinder eventBinder = (ServiceBinder) this.owner;
                Engine engine = eventBinder.engine;
                ParcelableEvent parcelableEvent = (ParcelableEvent) this.payload;
                String originalName = parcelableEvent.name;
                EventParams eventParams = parcelableEvent.params;
                // Campaign events that came from a referrer are renamed to _cmpx. The new event
                // keeps the params, origin and duration, and everything below sees it under the
                // new name.
                if ("_cmp".equals(originalName) && eventParams != null) {
                    BaseBundle paramsBundle = eventParams.bundle;
                    if (paramsBundle.size() != 0) {
                        String campaignSource = paramsBundle.getString("_cis");
                        if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                            engine.logger().debug.logValue(parcelableEvent.toString(), "Event has been filtered ");
                            parcelableEvent = new ParcelableEvent("_cmpx", parcelableEvent.params, parcelableEvent.origin, parcelableEvent.durationMillis);
                        }
                    }
                }
                String eventName = parcelableEvent.name;
                AppDescriptor eventApp = (AppDescriptor) this.extra;
                MeasurementTask measurementTask = engine.measurementTask;
                EventConverter converter = engine.converter;
                Engine.requireActive(measurementTask);
                String appKey = eventApp.appKey;
                // Rule evaluation is tried only when the app key is non-empty and the config
                // stored for it has a nonzero n(). Every other case falls through to plain logging
                // at the end.
                if (!TextUtils.isEmpty(appKey)) {
                    CompactMap configs = measurementTask.configs;
                    com.google.android.gms.internal.measurement.v_2 evaluator = null;
                    com.google.android.gms.internal.measurement.m2_2 config = (com.google.android.gms.internal.measurement.m2_2) configs.getOrDefault(appKey, null);
                    if (config != null && config.n() != 0) {
                        engine.logger().verbose.logValue(appKey, "EES config found for");
                        MeasurementTask loadedTask = engine.measurementTask;
                        Engine.requireActive(loadedTask);
                        if (!TextUtils.isEmpty(appKey)) {
                            evaluator = (com.google.android.gms.internal.measurement.v_2) loadedTask.evaluators.lookup(appKey);
                        }
                        // When no evaluator is loaded for the key, the event is logged unchanged.
                        if (evaluator == null) {
                            engine.logger().verbose.logValue(appKey, "EES not loaded for");
                            eventBinder.logEvent(parcelableEvent, eventApp);
                            return;
                        }
                        // An evaluation error counts as not applied, so the event is still logged
                        // once, unchanged.
                        boolean applied;
                        try {
                            Engine.requireActive(converter);
                            HashMap parameters = EventConverter.bundleToMap(parcelableEvent.params.copyBundle(), true);
                            // For evaluation, the name is mapped through the internal-to-external
                            // table; the original name is used when the table has no entry.
                            String translated = EventNames.translate(eventName, EventNames.internalNames, EventNames.externalNames);
                            String evaluatedName = translated == null ? eventName : translated;
                            applied = evaluator.b(new com.google.android.gms.internal.measurement.c_2(evaluatedName, parcelableEvent.durationMillis, parameters));
                        } catch (com.google.android.gms.internal.measurement.l0_2 ignored) {
                            engine.logger().error.logPair("EES error. appId, eventName", eventApp.appId, eventName);
                            applied = false;
                        }
                        if (!applied) {
                            engine.logger().verbose.logValue(eventName, "EES was not applied to event");
                            eventBinder.logEvent(parcelableEvent, eventApp);
                            return;
                        }
                        EventChanges changes = evaluator.c;
                        // If the evaluator changed the event, the edited version is logged instead
                        // of the original. Each applied path logs the main event exactly once
                        // before any created events.
                        if (!((com.google.android.gms.internal.measurement.c_2) changes.current).equals((com.google.android.gms.internal.measurement.c_2) changes.original)) {
                            engine.logger().verbose.logValue(eventName, "EES edited event");
                            Engine.requireActive(converter);
                            eventBinder.logEvent(EventConverter.toEvent((com.google.android.gms.internal.measurement.c_2) evaluator.c.current), eventApp);
                        } else {
                            eventBinder.logEvent(parcelableEvent, eventApp);
                        }
                        // Events the evaluator created are logged after the main event, in list
                        // order.
                        if (!((ArrayList) evaluator.c.created).isEmpty()) {
                            ArrayList created = (ArrayList) evaluator.c.created;
                            int createdCount = created.size();
                            for (int createdIndex = 0; createdIndex < createdCount; createdIndex++) {
                                com.google.android.gms.internal.measurement.c_2 createdEvent = (com.google.android.gms.internal.measurement.c_2) created.get(createdIndex);
                                engine.logger().verbose.logValue(createdEvent.a, "EES logging created event");
                                Engine.requireActive(converter);
                                eventBinder.logEvent(EventConverter.toEvent(createdEvent), eventApp);
                            }
                        }
                        return;
                    }
                }
                eventBinder.logEvent(parcelableEvent, eventApp);
                return;
            case 4:
                Scheduler scheduler = ((MeasurementService) ((HttpReader) this.owner).service).scheduler;
                MeasurementService.requireInitialized(scheduler);
                scheduler.assertOnWorker();
                // responseCode stays 0 and headers stay null when the connection fails before a
                // response arrives; those values still reach deliverResult.
                int responseCode = 0;
                Map<String, List<String>> headers = null;
                HttpURLConnection connection = null;
                byte[] body;
                try {
                    URL url = (URL) this.payload;
                    // Waits for any holder of the class lock before connecting.
                    synchronized (com.google.android.gms.internal.measurement.q0_2.class) {
                    }
                    URLConnection openConnection = url.openConnection();
                    // A URL that does not open an HTTP connection fails here with an IOException
                    // and takes the same path as a network failure.
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection opened = (HttpURLConnection) openConnection;
                    opened.setDefaultUseCaches(false);
                    // The connect timeout is 60 s and the read timeout is 61 s. Redirects are not
                    // followed, so a 3xx code is delivered as it is.
                    opened.setConnectTimeout(60000);
                    opened.setReadTimeout(61000);
                    opened.setInstanceFollowRedirects(false);
                    opened.setDoInput(true);
                    connection = opened;
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    // The body is read before disconnecting; the success path disconnects only
                    // after this call returns.
                    body = HttpReader.readBytes(connection);
                } catch (IOException e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // An IOException is passed to deliverResult instead of being thrown, so the
                    // caller sees the failure only through the result.
                    deliverResult(responseCode, e, null, headers);
                    return;
                } catch (Throwable th) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // Any other throwable still delivers a result with no exception and no body,
                    // and is then rethrown.
                    deliverResult(responseCode, null, null, headers);
                    throw th;
                }
                connection.disconnect();
                deliverResult(responseCode, null, body, headers);
                return;
            case 7:
                AppDescriptor defaultsApp = (AppDescriptor) this.extra;
                ServiceConnector defaultsConnector = (ServiceConnector) this.owner;
                MeasurementInterface defaultsService = defaultsConnector.remoteService;
                // Without a bound remote service, the parameters are dropped after an error is
                // logged; this branch does not retry.
                if (defaultsService == null) {
                    defaultsConnector.logger().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    defaultsService.setDefaultEventParameters(defaultsApp, (Bundle) this.payload);
                    return;
                } catch (RemoteException e) {
                    defaultsConnector.logger().error.logValue(e, "Failed to send default event parameters to service");
                    return;
                }
            case 2:
                ServiceBinder logBinder = (ServiceBinder) this.owner;
                logBinder.engine.verifyWorker();
                // Here extra is cast to String, unlike the AppDescriptor that the other
                // measurement kinds read from it.
                logBinder.engine.logEventForApp((ParcelableEvent) this.payload, (String) this.extra);
                return;
            case 12:
                Object[] formatArgs = new Object[1];
                ReportQueue reportQueue = (ReportQueue) this.owner;
                CrashReport crashReport = (CrashReport) this.payload;
                reportQueue.sendReport(crashReport, (CompletionSource) this.extra);
                ((AtomicInteger) reportQueue.tracker.counter).set(0);
                // The spacing between reports grows geometrically with the attempt count and is
                // capped at one hour. For example, 10 reports per minute give an interval of 6000
                // ms; with base 2 and 3 attempts the delay is 8 × 6000 = 48000 ms.
                double interval = 60000.0d / reportQueue.ratePerMinute;
                double delay = Math.min(3600000.0d, Math.pow(reportQueue.backoffBase, reportQueue.attemptCount()) * interval);
                formatArgs[0] = delay / 1000.0d;
                String.format(Locale.US, "%.2f", formatArgs);
                String reportIdentifier = crashReport.identifier;
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                try {
                    // The sleep blocks the thread running this task for the whole delay; an
                    // interrupt ends the wait early and the task returns.
                    Thread.sleep((long) delay);
                    return;
                } catch (InterruptedException ignored) {
                    return;
                }
            case 5:
                // The whole lookup holds the monitor of the reference. The notify in the finally
                // block wakes a thread waiting on that same object, and notify can only be called
                // while holding the monitor that this block acquires.
                synchronized (((AtomicReference) this.payload)) {
                    try {
                        if (((ServiceConnector) this.owner).preferences().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            ServiceConnector idConnector = (ServiceConnector) this.owner;
                            MeasurementInterface idService = idConnector.remoteService;
                            // This early return still passes through the finally block, so a
                            // waiting thread is woken and finds the reference unchanged.
                            if (idService == null) {
                                idConnector.logger().error.log("Failed to get app instance id");
                                return;
                            }
                            ((AtomicReference) this.payload).set(idService.getAppInstanceId((AppDescriptor) this.extra));
                            // The result is read back from the reference, and only a non-null id
                            // is persisted.
                            String storedId = (String) ((AtomicReference) this.payload).get();
                            if (storedId != null) {
                                ((ServiceConnector) this.owner).events().storeAppInstanceId(storedId);
                                ((ServiceConnector) this.owner).preferences().appInstanceId.put(storedId);
                            }
                            ((ServiceConnector) this.owner).markActive();
                        } else {
                            ((ServiceConnector) this.owner).logger().warning.log("Analytics storage consent denied; will not get app instance id");
                            ((ServiceConnector) this.owner).events().storeAppInstanceId(null);
                            ((ServiceConnector) this.owner).preferences().appInstanceId.put(null);
                            ((AtomicReference) this.payload).set(null);
                        }
                    } catch (RemoteException e) {
                        ((ServiceConnector) this.owner).logger().error.logValue(e, "Failed to get app instance id");
                    } finally {
                        ((AtomicReference) this.payload).notify();
                    }
                }
                return;
            case 11:
                Object result;
                try {
                    // A failing callable yields null instead of an exception, so the consumer
                    // still receives a result.
                    result = ((ResultCallable) this.payload).call();
                } catch (Exception ignored) {
                    result = null;
                }
                // The consumer is not called on this thread; the result is posted to the handler
                // and handled on the handler's thread.
                ResultConsumer resultConsumer = (ResultConsumer) this.extra;
                ((Handler) this.owner).post(new DispatchRunnable(resultConsumer, result, 15, false));
                return;
            default:
                ((View) this.payload).setPressed(false);
                // Both the given view and the controller's view are released, and the release task
                // is queued unless posting is suppressed.
                PressableView releasedView = ((PressController) this.owner).view;
                releasedView.setPressed(false);
                if (!releasedView.postSuppressed) {
                    releasedView.post((ReleaseTask) this.extra);
                }
                releasedView.pressedIndex = -1;
                return;
        }
    }

    /**
     * Builds a kind 4 HTTP fetch; the identifier goes only to the check and is not stored.
     */
    public TaskRunnable(HttpReader httpReader, String identifier, URL url, MeasurementListenerProxy measurementListenerProxy) {
        this.kind = 4;
        this.owner = httpReader;
        Checks.checkString(identifier);
        this.payload = url;
        this.extra = measurementListenerProxy;
    }

    /**
     * Builds a kind 13 task that binds the view to the dispatcher and then starts the animator.
     */
    public TaskRunnable(View view, AnimationHandle animationHandle, EventDispatcher eventDispatcher, ValueAnimator valueAnimator) {
        this.kind = 13;
        this.payload = view;
        this.extra = eventDispatcher;
        this.owner = valueAnimator;
    }

    /**
     * Puts the AppDescriptor in extra, where kinds 5, 6 and 7 read it.
     */
    public TaskRunnable(ServiceConnector connector, AppDescriptor appDescriptor, Object payload, int kind) {
        this.kind = kind;
        this.extra = appDescriptor;
        this.payload = payload;
        this.owner = connector;
    }

    /**
     * Wraps the outcome in a ResultRunnable that points back to this task and enqueues it on the
     * scheduler, so the result is handled there and not on the thread that did the fetch.
     */
    public void deliverResult(int responseCode, IOException exception, byte[] body, Map headers) {
        Scheduler scheduler = ((HttpReader) this.owner).scheduler();
        ResultRunnable resultRunnable = new ResultRunnable(0);
        resultRunnable.task = this;
        resultRunnable.responseCode = responseCode;
        resultRunnable.exception = exception;
        resultRunnable.body = body;
        resultRunnable.headers = headers;
        scheduler.enqueue(resultRunnable);
    }
}
