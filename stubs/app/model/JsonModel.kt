// Stand-in for the payment SDK's model type (a model parsed from an API response) under an invented name.
package app.model

interface JsonModel
