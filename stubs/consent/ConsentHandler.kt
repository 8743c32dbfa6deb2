// Stand-in for the payment SDK's Financial Connections ConsentHandler under an invented name (type only).
package consent

class ConsentHandler
