// Stand-in for Gson's @SerializedName, renamed q9.b_2 in this code: json.JsonMapper reads it for the JSON key.
package q9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    String value();
}
