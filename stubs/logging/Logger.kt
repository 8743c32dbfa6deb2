// Stand-in for the payment SDK's Financial Connections Logger under an invented name (type only).
package logging

class Logger
