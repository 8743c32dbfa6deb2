// Stand-in for the payment SDK's form specs under invented names: a spec by its field's identifier.
// The ordering of form specs (app.forms.OrderingComparator 0) knows them by their other names.
package elements

import addressform.IdentifierSpec

open class FormSpec(val identifier: IdentifierSpec) {
    override fun toString() = "${javaClass.simpleName}($identifier)"
}

class MandateTextSpec(identifier: IdentifierSpec) : FormSpec(identifier)

class NoticeSpec(identifier: IdentifierSpec) : FormSpec(identifier)

typealias FormItemSpec = FormSpec
typealias TrailingTextSpec = MandateTextSpec
typealias TrailingNoticeSpec = NoticeSpec
