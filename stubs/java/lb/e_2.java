// Stand-in for the RxAndroid HandlerScheduler, renamed lb.e_2 in this code: runs tasks through an Android Handler.
package lb;

import android.os.Handler;

public final class e_2 extends kb.w_2 {
    public final Handler handler;

    public e_2(Handler handler) {
        super(io.reactivex.schedulers.Schedulers.from(handler::post));
        this.handler = handler;
    }
}
