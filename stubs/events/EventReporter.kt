// Stand-in for the payment SDK's Financial Connections EventReporter under an invented name (type only).
package events

class EventReporter
