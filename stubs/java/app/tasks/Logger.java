// Stand-in for the analytics measurement log, under this name in this code: its channels drop every message.
package app.tasks;

public class Logger {
    public static class Channel {
        public void log(String message) {
        }

        public void log(Object value, String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logPair(String message, Object first, Object second) {
        }

        public void write(String message) {
        }
    }

    public final Channel verbose = new Channel();
    public final Channel debug = new Channel();
    public final Channel warning = new Channel();
    public final Channel error = new Channel();
    public final Channel errors = this.error;
}
