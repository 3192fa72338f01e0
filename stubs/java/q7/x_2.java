// Stand-in for Guava's settable future, renamed q7.x_2 in this code: Guava's AbstractFuture does the work; t is the value set.
package q7;

public class x_2 extends com.google.common.util.concurrent.AbstractFuture implements a0_2 {
    public volatile Object t;

    @Override
    public boolean set(Object value) {
        if (!super.set(value)) {
            return false;
        }
        this.t = value;
        return true;
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
