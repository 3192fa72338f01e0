// Stand-in for Play Core's ReviewInfo, renamed h7.a_2 in this code.
package h7;

public abstract class a_2 {
}
