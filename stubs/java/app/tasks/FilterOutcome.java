// Stand-in for one analytics filter result.
package app.tasks;

public class FilterOutcome {
    public int kind;
    public Object filter;
    public Boolean hasValue;
    public Boolean boolValue;
    public Long startTimestamp;
    public Long eventTimestamp;
}
