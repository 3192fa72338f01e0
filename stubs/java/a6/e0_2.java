// Stand-in for a helper of the analytics data transport, renamed a6.e0_2 in this code: the app builds one for the creation
// context (u.c_2) and reads nothing back.
package a6;

public final class e0_2 {
}
