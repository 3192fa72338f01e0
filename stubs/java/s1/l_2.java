// Stand-in for a media player listener event, renamed s1.l_2 in this code: called once for each listener.
package s1;

public interface l_2 {
    void invoke(Object listener);
}
