// Stand-in for Gson's reflection helper under this name: hands on to Gson's own.
package reflection;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

import records.RecordAccess;

public class ReflectionSupport {
    public static final RecordAccess RECORD_ACCESS = new RecordAccess();

    public static String describe(Constructor constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
