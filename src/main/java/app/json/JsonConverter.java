/*
 * A single-method contract that turns a JSONObject into a JsonModel.
 */
package app.json;

import app.model.JsonModel;

import org.json.JSONObject;

public interface JsonConverter {
    JsonModel convert(JSONObject json);
}
