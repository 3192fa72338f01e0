/*
 * Serves as the base for subscription screens that keep a socket open for their lifetime and offer
 * a payment-method dialog for a product. onCreate builds the socket with the device pin as the
 * user id, registers the connect, error and payment handlers, then queues a socket task on the
 * event thread. onDestroy queues a second task for the same socket. A payment event reaches the UI
 * thread through ActivityTask.
 */
package app.subscription.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.Product;

import java.net.URI;

import io.socket.thread.EventThread;
import app.socket.SocketClient;
import app.socket.SocketFactory;
import app.socket.SocketOptions;
import app.socket.SocketTask;
import app.ui2.AccountBaseActivity;

public abstract class SocketActivity extends AccountBaseActivity {
    public static final int BASE_CODE;
    /**
     * Stays null until onCreate assigns it, which is why onDestroy checks it.
     */
    public SocketClient socket;

    static {
        BASE_CODE = 0;
    }

    public final void showPaymentMethods(Product product) {
        // A product id of 0 is rejected with a long toast. The whole screen is then closed rather
        // than only skipping the dialog.
        if (product.getId().intValue() == 0) {
            Toast.makeText(this, "Invalid Product", 1).show();
            finish();
            return;
        }
        View inflate = getLayoutInflater().inflate(R.layout.dialog_payment_method, null);
        // The dialog's button uses DialogClickHandler kind 0, which opens the QR payment screen
        // and then dismisses customDialog.
        inflate.findViewById(R.id.btnGeidea).setOnClickListener(new DialogClickHandler(this, product, 0));
        showCustomDialog(inflate);
    }

    public SocketActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String devicePin = App.instance.login.getDevicePin();
        SocketOptions options = new SocketOptions();
        // Polling is listed before websocket. The query string carries the device pin, so a pin of
        // 1234 sends userId=1234.
        options.transports = new String[]{"polling", "websocket"};
        StringBuilder sb = new StringBuilder("userId=");
        sb.append(devicePin);
        options.query = sb.toString();
        options.reconnectAttempts = Integer.MAX_VALUE;
        options.reconnectDelay = 1000;
        options.reconnectDelayMax = 5000;
        options.randomizationFactor = 0.5d;
        options.timeout = 10000;
        this.socket = SocketFactory.create(URI.create(App.instance.baseUrl), options);
        // All three handlers are registered before the socket task is queued at the end of
        // onCreate.
        this.socket.on("connect", new IndexedTask(0));
        this.socket.on("error", new IndexedTask(1));
        this.socket.on("payment", new ActivityTask(this, 0));
        EventThread.exec(new SocketTask(this.socket, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SocketClient socket = this.socket;
        if (socket != null) {
            EventThread.exec(new SocketTask(socket, 1));
        }
    }
}
