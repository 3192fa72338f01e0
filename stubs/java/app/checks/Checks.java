// Stand-in for the Play services Preconditions under this name: the checks live in checks.Checks.
package app.checks;

public class Checks extends checks.Checks {
}
