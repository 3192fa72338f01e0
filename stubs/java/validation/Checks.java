// Stand-in for the object checks under this name: the checks live in checks.Checks.
package validation;

public class Checks extends checks.Checks {
}
