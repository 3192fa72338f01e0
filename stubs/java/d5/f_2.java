// Stand-in for DataTransport's store function on a database, renamed d5.f_2 in this code.
package d5;

public interface f_2 {
    Object apply_2(Object database);
}
