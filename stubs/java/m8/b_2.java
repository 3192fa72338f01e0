// Stand-in for the sessions data-transport uploader, renamed m8.b_2 in this code.
package m8;

public class b_2 {
    public b5.b_2 h = new b5.b_2();
}
