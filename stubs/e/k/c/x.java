/* Bridge over Gson's JsonObject (served, but final) under the obfuscated name the app's callers
 * use: a(key, value) = addProperty, k() = the members as entries (values are the JsonElements, so
 * a string value prints with its quotes), field a = the wrapped JsonObject, toString() = its JSON
 * text (the request body). */
package e.k.c;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

public class x {

    public final JsonObject a;

    public x() {
        this(new JsonObject());
    }

    public x(JsonObject a) {
        this.a = a;
    }

    public void a(String property, String value) {
        a.addProperty(property, value);
    }

    public void a(String property, Number value) {
        a.addProperty(property, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Map.Entry<String, Object>> k() {
        Set<Map.Entry<String, JsonElement>> entries = a.entrySet();
        return (Set) entries;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
