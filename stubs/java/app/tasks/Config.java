// Stand-in for the analytics measurement config: every flag reads its default.
package app.tasks;

public class Config {
    public boolean trackInBackground() {
        return false;
    }

    public boolean isFlagEnabled(String appId, Flag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }

    public boolean isEnabled(String appId, Flag flag) {
        return isFlagEnabled(appId, flag);
    }

    public boolean getBoolean(String appId, Flag flag) {
        return isFlagEnabled(appId, flag);
    }

    public int getInt(String appId, Flag flag) {
        return ((Number) flag.get(appId)).intValue();
    }
}
