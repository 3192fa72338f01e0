// Stand-in for Remote Config's ConfigContainer, renamed h9.e_2 in this code.
package h9;

public class e_2 {
}
