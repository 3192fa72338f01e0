/*
 * Routes callbacks from many unrelated listener interfaces to one untyped target held in obj,
 * casting it to the type each callback expects. Most callbacks cast obj to s0_2 and then either
 * set a flag on it or post a runnable to the Handler stored in d1.u. Posting delivers the event on
 * that handler's thread, and the event is dropped when the handler is null. Other methods forward
 * HTTP results, encode values as JSON, or register a listener once in a synchronized list before
 * trying a remote registration.
 */
package app.media.audio

import android.content.Context
import android.os.BadParcelableException
import android.os.Build
import android.os.Handler
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Pair
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.i1_2
import com.google.android.gms.internal.measurement.j1_2
import java.io.IOException
import java.io.StringWriter
import network.ResponseHandler
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.player.AbstractMediaView
import wb.z5
import z1.s0_2

/**
 * Adapter that forwards the callbacks of several listener interfaces to the wrapped [obj].
 */
class PlayerEventBridge : ud.b_2, Callback, ob.c_2, ob.f_2, ob.n_2, y4.b_2, n2.d_2, z1.v_2 {
    @JvmField
    var obj: Any? = null

    constructor(obj: Any?) {
        this.obj = obj
    }

    /**
     * The cast to id.j runs here, so a block of another type fails at construction rather than
     * later in a callback.
     */
    constructor(block: hd.l_2) {
        obj = block as id.j
    }

    /**
     * Leaves obj null, so it must be assigned before any method runs, because every method casts
     * obj to a non-null type.
     */
    constructor()

    override fun a(enabled: Boolean) {
        val dispatcher = (obj as s0_2).d1
        // When the handler is null, nothing is queued and the enabled value is lost.
        val handler = dispatcher.u as Handler?
        if (handler != null) {
            handler.post(hb.b_2(1, dispatcher, enabled))
        }
    }

    override fun accept(value: Any?) {
        val disposable = value as mb.b_2
        val observer = obj as z5
        pb.b_2.d(observer, disposable)
    }

    override fun apply(value: Any?, item: Any?): Any? {
        val element = item as kb.e_2
        (obj as ob.b_2).accept(value, element)
        return value
    }

    override fun b(positionUs: Long) {
        val renderer = obj as s0_2
        // o1 is set synchronously on the caller's thread before the post, so it changes even when
        // no handler exists.
        renderer.o1 = true
        val dispatcher = renderer.d1
        val handler = dispatcher.u as Handler?
        if (handler != null) {
            handler.post(z1.p_2(dispatcher, positionUs))
        }
    }

    override fun c() {
        (obj as s0_2).t()
    }

    override fun d(sessionId: Int) {
        val renderer = obj as s0_2
        // f1.J runs only on API level 35 and above and only when f1 is non-null. The post below
        // happens on every API level.
        if (Build.VERSION.SDK_INT >= 35) {
            renderer.f1?.J(sessionId)
        }
        val dispatcher = renderer.d1
        val handler = dispatcher.u as Handler?
        if (handler != null) {
            handler.post(b4.s0_2(dispatcher, sessionId, 6))
        }
    }

    override fun e() {
        (obj as s0_2).n1 = true
    }

    override fun f(error: Exception) {
        // Logging comes first, so the error is recorded even when the handler is null and the post
        // is skipped.
        s1.a_2.d("Audio sink error", error)
        val dispatcher = (obj as s0_2).d1
        val handler = dispatcher.u as Handler?
        if (handler != null) {
            handler.post(z1.n_2(dispatcher, error, 1))
        }
    }

    override fun g(config: z1.s_2) {
        val dispatcher = (obj as s0_2).d1
        val handler = dispatcher.u as Handler?
        if (handler != null) {
            handler.post(z1.q_2(dispatcher, config, 1))
        }
    }

    override fun get(): Any? {
        val context = (obj as f.a_2).t as Context
        return u.c_2(context, a6.b0_2(10), a6.e0_2())
    }

    /** Runs the wrapped block against a safe collector and releases the collector afterwards. */
    override fun h(collector: ud.c_2, continuation: ad.c_2): Any? {
        // The collector is wrapped with the continuation's context. The finally block releases it
        // even if c throws, and the exception still propagates.
        val safeCollector = vd.f_2(collector, continuation.context)
        try {
            (obj as y0.l_2).c(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
        return Unit
    }

    override fun i() {
        (obj as s0_2).l1 = true
    }

    override fun j() {
        val wakeupListener = (obj as s0_2).c0
        if (wakeupListener != null) {
            wakeupListener.a.l0 = true
        }
    }

    override fun k(bufferMs: Long, elapsedMs: Long, bufferSize: Int) {
        val dispatcher = (obj as s0_2).d1
        val handler = dispatcher.u as Handler?
        if (handler != null) {
            handler.post(n2.b_2(dispatcher, bufferSize, bufferMs, elapsedMs, 1))
        }
    }

    override fun l() {
        val wakeupListener = (obj as s0_2).c0
        if (wakeupListener != null) {
            wakeupListener.a()
        }
    }

    override fun m(config: z1.s_2) {
        val dispatcher = (obj as s0_2).d1
        val handler = dispatcher.u as Handler?
        if (handler != null) {
            handler.post(z1.q_2(dispatcher, config, 0))
        }
    }

    /** Encodes [value] as JSON; an I/O failure yields whatever was written so far. */
    fun serialize(value: Any?): String {
        val writer = StringWriter()
        try {
            // A new JsonValueWriter is built on each call from the settings' encoder tables and
            // null-skipping flag, so no writer state carries over between calls.
            val settings = obj as json.writer.WriterSettings
            val context = json.writer.JsonValueWriter(writer, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNulls)
            context.writeValue(value)
            context.checkActive()
            context.writer.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    fun registerListener(listener: x7.b_2) {
        val service = obj as i1_2
        // The duplicate check and the add run under one lock on service.d, so concurrent
        // registrations of the same listener add it only once. A duplicate returns before any
        // remote call.
        val proxy = synchronized(service.d) {
            for (index in 0 until service.d.size) {
                if (listener.equals((service.d[index] as Pair<*, *>).first)) {
                    return
                }
            }
            val created = g1_2(listener)
            service.d.add(Pair(listener, created))
            created
        }
        // When g is present and the call succeeds, the method returns. Any listed exception, or a
        // null g, falls through to the queued task. Either way the listener stays recorded in
        // service.d.
        val remote = service.g
        if (remote != null) {
            try {
                remote.registerOnMeasurementEventListener(proxy)
                return
            } catch (e: RemoteException) {
            } catch (e: BadParcelableException) {
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            } catch (e: NetworkOnMainThreadException) {
            } catch (e: NullPointerException) {
            } catch (e: SecurityException) {
            } catch (e: UnsupportedOperationException) {
            }
        }
        // Fall back to registering through a queued task.
        service.e(j1_2(service, proxy, 2))
    }

    /**
     * For enqueued calls, OkHttp invokes these callbacks on its own worker threads, so
     * handleFailure and handleResponse run off the main thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        (obj as ResponseHandler).handleFailure(e)
    }

    override fun onResponse(call: Call, response: Response) {
        (obj as ResponseHandler).handleResponse(response)
    }

    /**
     * Only sample is used. Converting it to Float can lose exactness for values above 2^24.
     */
    override fun y(time: Long, sample: Long, extra: Int) {
        (obj as AbstractMediaView).networkSpeed = sample.toFloat()
    }

    override fun apply(value: Any?): Any? {
        // The single value is wrapped in a one-element array, and the result is returned unchanged
        // after qb.g_2.b checks it.
        val result = (obj as wb.x_2).v.apply(arrayOf(value))
        qb.g_2.b(result, "The combiner returned a null value")
        return result
    }
}
