package models

import app.model.JsonModel

/**
 * A model parsed from the server's JSON.
 */
interface ParsedModel : JsonModel
