// Stand-in for Guava's Function, named functional.Transform in this code: it is Guava's own interface.
package functional;

public interface Transform extends com.google.common.base.Function {
}
