// Stand-in for the provider copy's reply task: hands the result to its consumer.
package dispatch;

import provider.ResultConsumer;

public class DispatchRunnable implements Runnable {
    public final ResultConsumer consumer;
    public final Object result;

    public DispatchRunnable(ResultConsumer consumer, Object result, int kind, boolean flag) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void run() {
        this.consumer.accept(this.result);
    }
}
