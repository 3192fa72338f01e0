// Stand-in for RxJava 2's BiConsumer, renamed ob.b_2 in this code: it is RxJava 2's own interface, with the throws clause dropped.
package ob;

public interface b_2 extends io.reactivex.functions.BiConsumer<Object, Object> {
    @Override
    void accept(Object value, Object item);
}
