/*
 * Value pair of a required mutex and an optional subscriber, equal when the mutexes are equal and
 * the subscribers match under i.a. Because subscriber is a public non-final field, setting it
 * changes both equals and hashCode.
 */
package app.session;

import f8.j;

import id.i;

public final class Dependency {

    public final zd.c_2 mutex;
    public j subscriber;

    public Dependency(zd.c_2 mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof app.session.Dependency) {
                app.session.Dependency dependency = (Dependency) other;
                if (mutex.equals(dependency.mutex) && i.a(subscriber, dependency.subscriber)) {
                    return true;
                } else {

                    return false;
                }
            } else {

                return false;
            }
        } else {

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the mutex hash plus the subscriber hash, where a null subscriber
        // counts as 0. For example, a mutex hash of 2 with no subscriber gives 62.
        int num = (mutex.hashCode()) * 31;
        j subscriber = this.subscriber;
        int num2 = subscriber == null ? 0 : subscriber.hashCode();
        return num + num2;
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
