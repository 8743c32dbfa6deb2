package app.model

/**
 * A model that a JsonConverter makes from a JSONObject.
 */
interface JsonModel
