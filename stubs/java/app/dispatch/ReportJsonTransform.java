// Stand-in for Crashlytics' report JSON transform: JSON through Gson.
package app.dispatch;

import sessionevents.SessionEventCodec;

public class ReportJsonTransform {
    public static final SessionEventCodec REPORT_ENCODER = new SessionEventCodec();
}
