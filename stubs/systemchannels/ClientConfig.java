// Stand-in for the Flutter embedding's text input client configuration under an invented name.
package systemchannels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClientConfig {
    private static final List<String> TYPES = Arrays.asList("text", "datetime", "name", "address", "number", "phone",
            "multiline", "emailAddress", "url", "visiblePassword", "webSearch", "none", "twitter");

    public final InputType inputType;
    public final Autofill autofill;

    public ClientConfig(InputType inputType, Autofill autofill) {
        this.inputType = inputType;
        this.autofill = autofill;
    }

    /** Its input type ("TextInputType.none" has index 11) and autofill id and hints, if any. */
    public static ClientConfig fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        // Unlike Flutter's Configuration.fromJson, only the type's name and autofill id and hints
        // are read; obscureText, autocorrect, the input action and the type's signed and decimal
        // flags are skipped.
        String name = json.getJSONObject("inputType").getString("name");
        int index = TYPES.indexOf(name.replace("TextInputType.", ""));
        if (index < 0) {
            throw new NoSuchFieldException("No such TextInputType: " + name);
        }
        Autofill autofill = null;
        JSONObject a = json.optJSONObject("autofill");
        if (a != null) {
            List<String> hints = new ArrayList<>();
            JSONArray array = a.optJSONArray("hints");
            for (int i = 0; array != null && i < array.length(); i++) {
                hints.add(array.getString(i));
            }
            autofill = new Autofill(a.getString("uniqueId"), hints);
        }
        return new ClientConfig(new InputType(index, name), autofill);
    }

    public static final class InputType {
        public final int typeIndex;
        public final String name;

        InputType(int typeIndex, String name) {
            this.typeIndex = typeIndex;
            this.name = name;
        }
    }

    public static final class Autofill {
        public final Object uniqueId;
        public final List<String> hints;

        Autofill(Object uniqueId, List<String> hints) {
            this.uniqueId = uniqueId;
            this.hints = hints;
        }
    }
}
