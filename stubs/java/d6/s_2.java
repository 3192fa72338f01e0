// Stand-in for the Play services Task, renamed d6.s_2 in this code: completes with the value given and calls its listeners.
package d6;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class s_2 {
    // Set when the task was cancelled.
    public boolean d;
    public boolean done;
    public Object result;
    public Exception error;
    public final ArrayList<Object[]> listeners = new ArrayList<>();

    public boolean j() {
        return this.done && !this.d && this.error == null;
    }

    public Exception g() {
        return this.error;
    }

    public Object h() {
        if (this.error != null) {
            throw new IllegalStateException(this.error);
        }
        return this.result;
    }

    // Cancels a task that has not completed yet.
    public void n() {
        if (!this.done) {
            this.d = true;
            complete(null, null);
        }
    }

    // A listener is a d_2 (on completion), else an f_2 (on success) or a c_2 (on cancel); it runs at once if the task is complete.
    public s_2 b(Object listener) {
        return e(null, listener);
    }

    public s_2 e(Executor executor, Object listener) {
        Object[] entry = {executor, listener};
        synchronized (this) {
            if (!this.done) {
                this.listeners.add(entry);
                return this;
            }
        }
        notifyOne(entry);
        return this;
    }

    // Continuation is an a_2 (any result, a task result is followed) or an h_2 (runs on success).
    public s_2 f(Executor executor, Object continuation) {
        s_2 next = new s_2();
        e(executor, (d_2) done -> {
            try {
                Object value;
                if (continuation instanceof a_2) {
                    value = ((a_2) continuation).d(done);
                } else if (!done.j()) {
                    next.complete(null, done.error != null ? done.error : new IllegalStateException("cancelled"));
                    return;
                } else {
                    value = ((h_2) continuation).y(done.result);
                }
                if (value instanceof s_2) {
                    ((s_2) value).b((d_2) inner -> next.complete(inner.result, inner.j() ? null : inner.error != null ? inner.error : new IllegalStateException("cancelled")));
                } else {
                    next.complete(value, null);
                }
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    public void complete(Object value, Exception exception) {
        ArrayList<Object[]> pending;
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.result = value;
            this.error = exception;
            this.done = true;
            pending = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Object[] entry : pending) {
            notifyOne(entry);
        }
    }

    private void notifyOne(Object[] entry) {
        Runnable call = () -> {
            Object listener = entry[1];
            if (listener instanceof d_2) {
                ((d_2) listener).k(this);
            } else if (listener instanceof f_2) {
                if (j()) {
                    ((f_2) listener).b(this.result);
                }
            } else if (listener instanceof c_2 && this.d) {
                ((c_2) listener).a();
            }
        };
        if (entry[0] != null) {
            ((Executor) entry[0]).execute(call);
        } else {
            call.run();
        }
    }
}
