// Stand-in for Remote Config's backoff metadata, renamed h9.j in this code: the time before which no fetch runs.
package h9;

import java.util.Date;

public class j {
    public final Date b;

    public j(Date b) {
        this.b = b;
    }
}
