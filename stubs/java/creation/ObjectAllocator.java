// Stand-in for Gson's UnsafeAllocator under this name: hands on to Gson's own.
package creation;

import com.google.gson.internal.UnsafeAllocator;

public class ObjectAllocator {
    public static final ObjectAllocator DEFAULT = new ObjectAllocator();

    public Object allocate(Class type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
