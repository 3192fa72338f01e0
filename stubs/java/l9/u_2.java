// Stand-in for a Kotlin flow helper type, renamed l9.u_2 in this code: only a frame field names it.
package l9;

public final class u_2 {
}
