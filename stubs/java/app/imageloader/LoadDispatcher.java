// Stand-in for the image loader's dispatcher as its network receiver sees it, renamed app.imageloader.LoadDispatcher in this code (jb.k_2 does the loading): handler gets the network-change messages.
package app.imageloader;

import android.os.Handler;
import android.os.Looper;

public class LoadDispatcher {
    public final Handler handler;

    public LoadDispatcher(Looper looper) {
        this.handler = new Handler(looper);
    }
}
