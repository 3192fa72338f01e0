package json.writer;

import java.io.IOException;

import s8.g_2;

public final class ScalarAdapter implements s8.f_2 {
    public final int kind;

    public ScalarAdapter(int value) {
        kind = value;
    }

    // Kind 0 writes the value as a string, any other kind as a boolean.
    @Override
    public final void a(Object value, Object context) throws IOException {
        switch (kind) {
            case 0:
                String s = (String) value;
                ((g_2)context).f(s);
                return;
            default:

                Boolean flag = (Boolean) value;
                ((g_2)context).g(flag);
                return;
        }
    }
}
