/*
 * Each resume stores the incoming value in result and sets label's top bit (0x80000000) without
 * touching its other bits. It then re-enters owner.b with this object and returns whatever that
 * call returns.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import app.session.c_2;
import app.session.d_2;

public final class DependencyContinuation extends ad.c_2 {

    public int label;
    public Map map;
    public Iterator iterator;
    public d_2 key;
    public zd.c_2 mutex;
    public Map resultMap;
    public Object value;
    public Object result;
    public final c_2 owner;

    public DependencyContinuation(c_2 owner, ad.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.b(this);
    }
}
