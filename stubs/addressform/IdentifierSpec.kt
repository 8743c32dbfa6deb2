// Stand-in for the payment SDK's form field identifier (IdentifierSpec) under an invented package: the field's API path.
package addressform

data class IdentifierSpec(val value: String) {
    /**
     * Gives the bare path; the SDK's IdentifierSpec, a data class, prints its generated
     * IdentifierSpec(...) form.
     */
    override fun toString() = value

    companion object {
        @JvmStatic fun of(value: String) = IdentifierSpec(value)
        @JvmField val Name = IdentifierSpec("billing_details[name]")
        @JvmField val Email = IdentifierSpec("billing_details[email]")
        @JvmField val Phone = IdentifierSpec("billing_details[phone]")
        @JvmField val Line1 = IdentifierSpec("billing_details[address][line1]")
        @JvmField val Line2 = IdentifierSpec("billing_details[address][line2]")
        @JvmField val City = IdentifierSpec("billing_details[address][city]")
        @JvmField val State = IdentifierSpec("billing_details[address][state]")
        @JvmField val PostalCode = IdentifierSpec("billing_details[address][postal_code]")
        @JvmField val Country = IdentifierSpec("billing_details[address][country]")
        @JvmField val OneLineAddress = IdentifierSpec("address")
    }
}
