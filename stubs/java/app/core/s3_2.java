// Stand-in for a transform of a session command's result, renamed app.core.s3_2 in this code.
package app.core;

public interface s3_2 {
    Object apply(g2_2 session, t1_2 controller, Object result);
}
