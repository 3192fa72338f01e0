// Stand-in for Play Core's result receiver, renamed d7.e_2 in this code: completes the task source with the result code.
package d7;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class e_2 extends ResultReceiver {
    public final d6.i source;

    public e_2(Handler handler, d6.i source, int kind) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        this.source.a.complete(resultCode, null);
    }
}
