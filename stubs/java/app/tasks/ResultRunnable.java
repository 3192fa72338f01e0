// Stand-in for the analytics network result task: the response goes nowhere.
package app.tasks;

import java.io.IOException;
import java.util.Map;

public class ResultRunnable implements Runnable {
    public final int kind;
    public Object task;
    public int responseCode;
    public IOException exception;
    public byte[] body;
    public Map headers;

    public ResultRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
