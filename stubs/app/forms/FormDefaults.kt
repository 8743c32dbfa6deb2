// Stand-in for the payment SDK's form defaults under an invented name (type only).
package app.forms

class FormDefaults
