// The payment SDK's form field entry under a second package name (see addressform.FormFieldEntry).
package forms

typealias FormFieldEntry = addressform.FormFieldEntry
