/*
 * Lists the running processes that share the app's uid and picks out the calling one.
 * getRunningProcesses queries ActivityManager and keeps entries whose uid matches. It turns each
 * entry into a record of name, pid, importance and whether the name equals the application's main
 * process name. getCurrentProcess searches that list by pid and builds a record itself when no
 * entry matches.
 */
package app.crashreport;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import i8.c2_2;
import i8.y0_2;
import i8.z0;

import id.i;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vc.k_2;
import vc.o_2;

public final class ProcessInfoProvider {
  public static final ProcessInfoProvider INSTANCE = new ProcessInfoProvider();

  public ProcessInfoProvider() {}

  public static ArrayList getRunningProcesses(Context context) {
    i.e(context, "context");
    int uid = context.getApplicationInfo().uid;
    String processName = context.getApplicationInfo().processName;
    // If the service is missing or of another type, no processes are read and o_2.t is iterated
    // instead.
    Object systemService = context.getSystemService("activity");
    ActivityManager activityManager =
        systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
    List<RunningAppProcessInfo> runningAppProcesses =
        activityManager == null ? null : activityManager.getRunningAppProcesses();
    ArrayList processes =
        vc.i.Y((Iterable) (runningAppProcesses == null ? o_2.t : runningAppProcesses));
    ArrayList ownProcesses = new ArrayList();
    Iterator it = processes.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      if (((RunningAppProcessInfo) next).uid == uid) {
        ownProcesses.add(next);
      }
    }
    ArrayList result = new ArrayList(k_2.V(ownProcesses));
    Iterator it2 = ownProcesses.iterator();
    while (it2.hasNext()) {
      RunningAppProcessInfo runningAppProcessInfo = (RunningAppProcessInfo) it2.next();
      y0_2 builder = new y0_2();
      String name = runningAppProcessInfo.processName;
      // A single process entry without a name aborts the whole listing with NullPointerException.
      if (name == null) {
        throw new NullPointerException("Null processName");
      }
      builder.a = name;
      builder.b = runningAppProcessInfo.pid;
      // Bits 1, 2 and 4 of e are raised after pid, importance and the name flag are assigned, so
      // all three end up set.
      builder.e = (byte) (builder.e | 1);
      builder.c = runningAppProcessInfo.importance;
      builder.e = (byte) (builder.e | 2);
      // True only when the name equals the application's processName; a process named with an
      // extra ":remote" suffix gets false.
      builder.d = i.a(name, processName);
      builder.e = (byte) (builder.e | 4);
      result.add(builder.a());
    }
    return result;
  }

  public c2_2 getCurrentProcess(Context context) {
    i.e(context, "context");
    int myPid = Process.myPid();
    Object obj;
    Iterator it = getRunningProcesses(context).iterator();
    while (true) {
      if (!it.hasNext()) {
        obj = null;
        break;
      } else {
        obj = it.next();
        if (((z0) obj).b == myPid) {
          break;
        }
      }
    }
    c2_2 current = (c2_2) obj;
    if (current != null) {
      return current;
    }
    // With no matching entry, the name comes from Process.myProcessName on API 33 and above and
    // from Application.getProcessName on API 28 to 32; below that it is empty. Importance is then
    // 0 and the main-process flag false.
    int sdk = Build.VERSION.SDK_INT;
    String myProcessName = sdk >= Build.VERSION_CODES.TIRAMISU ? Process.myProcessName() : sdk >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
    if (myProcessName == null) {
      myProcessName = "";
    }
    i.e(myProcessName, "processName");
    y0_2 builder = new y0_2();
    builder.a = myProcessName;
    builder.b = myPid;
    builder.e = (byte) (builder.e | 1);
    builder.c = 0;
    builder.d = false;
    builder.e = (byte) (builder.e | 2 | 4);
    return builder.a();
  }
}
