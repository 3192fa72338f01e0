/*
 * Copies a set of events into new records and writes them to reportStore as one batch, under a
 * lock on the store's f field.
 */
package app.crashreport;

import android.util.Log;

import app.core.k4_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import k9.d_2;
import k9.e_2;

import n.e3_2;

import vc.k_2;

public final class CrashEventPersister {
  public final e3_2 reportStore;

  public CrashEventPersister(e3_2 store) {
    this.reportStore = store;
  }

  public final void persistEvents(d_2 crashEventList) {
    List list;
    e3_2 store = reportStore;
    HashSet set = crashEventList.a;
    ArrayList entries = new ArrayList(k_2.V(set));
    for (e_2 event : (HashSet<e_2>) set) {
      k9.c_2 item = (k9.c_2) event;
      String id = item.b;
      String label = item.d;
      String value = item.e;
      String kind = item.c;
      long number = item.f;
      // Values longer than 256 characters are cut to their first 256, so a 300-character value is
      // stored as 256 characters.
      if (value.length() > 256) {
        value = value.substring(0, 256);
      }
      entries.add(new h8.b_2(id, label, value, kind, number));
    }
    // The lock covers the whole update. Only when the n call returns true is the k result passed
    // on, wrapped in a new a8.a_2, to the store's b field.
    synchronized (store.f) {
      if (((k4_2) store.f).n(entries)) {
        list = ((k4_2) store.f).k();
        ((g8.c_2) store.b).b.a(new a8.a_2(store, 19, list));
      }
    }
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
  }
}
