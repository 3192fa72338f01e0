package json.writer;

import java.io.IOException;

import s8.g_2;

public final class ScalarAdapter implements s8.f_2 {
    public final int kind;

    public ScalarAdapter(int kind) {
        this.kind = kind;
    }

    // Kind 0 writes the value as a string, any other kind as a boolean.
    @Override
    public final void a(Object value, Object context) throws IOException {
        switch (kind) {
            case 0:
                ((g_2) context).f((String) value);
                return;
            default:
                ((g_2) context).g((Boolean) value);
                return;
        }
    }
}
