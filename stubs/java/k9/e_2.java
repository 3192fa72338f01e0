// Stand-in for Remote Config's RolloutAssignment, renamed k9.e_2 in this code.
package k9;

public abstract class e_2 {
}
