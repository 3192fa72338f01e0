// Stand-in for Firebase Sessions' SessionSubscriber, renamed f8.j in this code.
package f8;

public class j {
}
