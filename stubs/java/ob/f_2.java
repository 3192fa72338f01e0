// Stand-in for RxJava 2's Consumer, renamed ob.f_2 in this code: it is RxJava 2's own interface, with the throws clause dropped.
package ob;

public interface f_2 extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
