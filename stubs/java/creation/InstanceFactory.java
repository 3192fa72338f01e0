// Stand-in for Gson's ObjectConstructor under this name.
package creation;

public interface InstanceFactory {
    Object createInstance();
}
